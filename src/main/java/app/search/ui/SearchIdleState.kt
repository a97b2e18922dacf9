package app.search.ui

/**
 * The search field is open but empty: the overlay shows the most read of the articles; a tap on
 * one goes to the click callback. The care overview's focus listener dispatches it under its
 * own name, ArticleFilterAction (toString "Focused").
 */
typealias SearchIdleState = ArticleFilterAction
