package app.care.overview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telreto.android.feature.carenew.io.PelriVo
import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView

/*
 * What the care overview screen calls on its views and articles.
 */

/** The article's category tags (most_read, latest, recommended, goal, ...). */
val PelriVo.tags: List<String>?
    get() = catTags

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Shows [articles] as list teasers in place of the current ones; a tap opens the article from
 * the fragment the list belongs to.
 */
fun CareTeaserRecyclerView.swapArticleItems(articles: List<PelriVo>) {
    val fragment = FragmentManager.findFragment<Fragment>(this)
    val items = articles.map { article ->
        ThemeDataList(article.shopifyId, article.thumbnail, article.app_title, article.reading_time, article.article_last_updated)
    }
    bind(CardLayout.LIST, items, ArticleLoadHandler(0, fragment))
}
