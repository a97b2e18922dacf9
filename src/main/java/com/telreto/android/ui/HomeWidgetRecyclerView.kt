package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.HomeWidgetCreate as CreateWidgetItem
import app.bottomsheet.HomeWidgetVelmemex as VelmemexWidgetItem
import app.bottomsheet.IdDiffCallback
import app.bottomsheet.Identifiable as DisplayableItem
import app.cycle.ui.CycleActionDispatcher
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.telreto.android.R

/**
 * Horizontal list of the home screen widgets, showing the velmemex items and an item to create a new entry.
 * @param context The context the view is created in
 * @param attrs The XML attributes of the view
 */
class HomeWidgetRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Click listeners read this when a click happens, so it can be set after items are bound.
     * While it is null, clicks do nothing.
     */
    var cycleActionDispatcher: CycleActionDispatcher?
        get() = widgetDelegate
        set(value) { widgetDelegate = value }

    /** The same dispatcher as a field, for the Java binders of the widget cells (DispatchLambda). */
    @JvmField var widgetDelegate: CycleActionDispatcher? = null

    /** Receives the tapped item, velmemex tile or create tile, after the dispatcher. Null: nothing. */
    var actions: ((DisplayableItem) -> Unit)? = null

    /**
     * Items are diffed by id on a background thread, so a new list reaches the view only after the
     * diff completes.
     */
    val delegationAdapter = AsyncListDifferDelegationAdapter(
        IdDiffCallback { (it as DisplayableItem).id } as DiffUtil.ItemCallback<DisplayableItem>,
        adapterDelegate<VelmemexWidgetItem, DisplayableItem>(R.layout.adapter_item_home_widget_velmemex) {
            itemView.setOnClickListener { cycleActionDispatcher?.onVelmemexClicked(item); actions?.invoke(item) }
        },
        adapterDelegate<CreateWidgetItem, DisplayableItem>(R.layout.adapter_item_home_widget_create) {
            itemView.setOnClickListener { cycleActionDispatcher?.onCreateClicked(); actions?.invoke(item) }
        }
    )

    init {
        // With nested scrolling off, this horizontal list does not pass scrolls to an enclosing
        // scrolling parent.
        isNestedScrollingEnabled = false
        adapter = delegationAdapter
        clipToPadding = false
        layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                // Vertical scrolling is reported only when there are more than two items.
                return delegationAdapter.itemCount > 2
            }
        }
    }


}
