package app.search.ui

/** No search: the overlay is reset and hidden. */
object SearchStateNone : SearchState()
