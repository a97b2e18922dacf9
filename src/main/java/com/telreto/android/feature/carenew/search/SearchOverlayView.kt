package com.telreto.android.feature.carenew.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView
import androidx.appcompat.widget.SearchView
import androidx.viewbinding.ViewBindings
import app.cycle3.DispatchLambda
import app.search.ui.PassThroughTouchListener
import app.search.ui.PostAction
import app.search.ui.SearchStateNone
import app.velmemex.binding.VelmemexWidgetBinding
import com.telreto.android.R

/**
 * The care search, laid over the care overview: suggestions while a query is typed, the most read
 * articles while it is empty and the results once it is submitted. The care overview dispatches
 * the search states to [stateMachine]; DispatchLambda case 26 renders them here.
 */
class SearchOverlayView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    @JvmField
    val binding: VelmemexWidgetBinding

    private val loading: View

    /** The care overview content, which takes the focus back when the search closes. */
    lateinit var wrapperView: View

    lateinit var scrollView: View

    lateinit var searchView: SearchView

    lateinit var searchCancel: View

    /** Every state but none shows the overlay (none resets it, which hides it); case 26 renders the state. */
    val stateMachine = SearchStateMachine { state ->
        if (state != SearchStateNone) {
            visibility = View.VISIBLE
        }
        DispatchLambda(26, this).invoke(state)
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_care_search_overlay,
            this
        )
        binding = VelmemexWidgetBinding(
            find<View>(R.id.search_overlay_content),
            find<CareSearchRecyclerView>(R.id.care_search_suggestions),
            find<TextView>(R.id.no_articles_found),
            find<LinearLayout>(R.id.search_most_read_container),
            find<CareSearchRecyclerView>(R.id.search_most_read_recycler_view),
            find<ScrollView>(R.id.search_results_container),
            find<CareTeaserRecyclerView>(R.id.search_results)
        )
        loading = find<View>(R.id.search_loading)
        // While it shows, the overlay keeps the touches from the care overview beneath it.
        setOnTouchListener(PassThroughTouchListener(false))
    }

    /** Hands over the care overview's views the search works with; the cancel button closes it. */
    fun init(wrapperView: View, scrollView: View, searchView: SearchView, searchCancel: View) {
        this.wrapperView = wrapperView
        this.scrollView = scrollView
        this.searchView = searchView
        this.searchCancel = searchCancel
        searchCancel.setOnClickListener { dismiss(this) }
    }

    fun showLoading(show: Boolean) {
        loading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Closes the search field; [clearQuery] also empties it. */
    fun collapse(clearQuery: Boolean) {
        if (clearQuery) {
            searchView.setQuery("", false)
        }
        searchView.isIconified = true
    }

    private fun <T : View> find(id: Int): T =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    companion object {
        @JvmField
        val defaultValue = 0

        @JvmField
        val requestCode = 0

        /** Hides the overlay and every part of it and gives the focus back to the care overview. */
        @JvmStatic
        fun reset(view: SearchOverlayView) {
            view.visibility = View.GONE
            PostAction(view, 1).run()
        }

        /** Ends the search, e.g. when an article was picked. */
        @JvmStatic
        fun dismiss(view: SearchOverlayView) {
            view.stateMachine.dispatch(SearchStateNone)
        }
    }

    /** The state machine under the name the care overview's search listeners use. */
    @JvmField
    val results: SearchStateMachine = stateMachine
}
