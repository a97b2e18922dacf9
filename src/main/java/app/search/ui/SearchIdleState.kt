package app.search.ui

/**
 * The search field is open but empty: the overlay shows the most read of [articles]; a tap on
 * one goes to [onArticleClick].
 */
data class SearchIdleState(
    val articles: List<Any?>,
    val onArticleClick: Function1<Any?, Any?>
) : SearchState()
