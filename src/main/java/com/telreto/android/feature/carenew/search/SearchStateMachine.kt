package com.telreto.android.feature.carenew.search

import app.search.ui.SearchState
import app.search.ui.SearchStateNone

/** Holds the care search's current state and renders every state dispatched to it. */
class SearchStateMachine(private val render: (SearchState) -> Any) {

    var state: SearchState = SearchStateNone
        private set

    /**
     * Renders a new state; the state already shown is not rendered again (closing the search field
     * reports its close, which dispatches none once more).
     */
    fun dispatch(state: SearchState) {
        if (state == this.state) {
            return
        }
        this.state = state
        render(state)
    }

    /** Same as [dispatch], under the name the care overview's search listeners call. */
    fun filter(state: SearchState) = dispatch(state)
}
