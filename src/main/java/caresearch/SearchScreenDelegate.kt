package caresearch

import app.search.ui.SearchClickDelegate

/**
 * What a care search row reports the opened article to (the care search of the overview).
 */
interface SearchScreenDelegate : SearchClickDelegate {
    fun onSearchItemClick(delegate: SearchScreenDelegate, articleId: Long)
}
