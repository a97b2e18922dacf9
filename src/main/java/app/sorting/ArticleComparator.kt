package app.sorting

import com.telreto.android.feature.carenew.io.PelriVo

/**
 * Orders care articles; kind 20 puts the most recently updated article first and articles without an
 * update date last.
 */
class ArticleComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        20 -> compareValues((b as PelriVo).article_last_updated, (a as PelriVo).article_last_updated)
        else -> throw IllegalStateException("No article order of kind $kind")
    }
}
