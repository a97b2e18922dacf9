package app.search

import com.telreto.android.feature.carenew.io.PelriVo

object ArticleFilter {

    /**
     * The care articles whose shown title (app_title, else title) contains [query], ignoring case,
     * in their original order. A blank query matches nothing.
     */
    @JvmStatic
    fun filterArticles(query: String, articles: List<*>): List<Any> {
        if (query.isBlank()) return emptyList()
        return articles.filterIsInstance<PelriVo>().filter { article ->
            (article.app_title ?: article.title)?.contains(query.trim(), ignoreCase = true) == true
        }
    }
}
