package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.setup.SwitchFunction
import app.bottomsheet.HomeWidgetAdapterDelegate
import app.bottomsheet.IdDiffCallback
import app.bottomsheet.Identifiable as DisplayableItem
import app.cycle.ui.CycleActionDispatcher
import app.temperature.TemperatureReadOperation
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.telreto.android.R
import velmemex.VelmemexItemFactory

/**
 * Horizontal list of the home screen widgets, showing the velmemex items and an item to create a new entry.
 * @param context The context the view is created in
 * @param attrs The XML attributes of the view
 */
class HomeWidgetRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The tiles' binders read this when they bind, and a tile's click goes to the one read then,
     * so it has to be set before items are submitted.
     */
    var cycleActionDispatcher: CycleActionDispatcher?
        get() = widgetDelegate
        set(value) { widgetDelegate = value }

    /** The same dispatcher as a field, for the Java binders of the widget cells (DispatchLambda). */
    @JvmField var widgetDelegate: CycleActionDispatcher? = null

    /** What home does with a tapped item, velmemex tile or create tile. Null: nothing. */
    var actions: ((DisplayableItem) -> Unit)? = null

    /**
     * Items are diffed by id on a background thread, so a new list reaches the view only after the
     * diff completes.
     */
    val delegationAdapter = AsyncListDifferDelegationAdapter<Any>(
        IdDiffCallback { (it as DisplayableItem).id } as DiffUtil.ItemCallback<Any>,
        // Each row binds through HomeWidgetAdapterDelegate, which sets the tile's click to the
        // dispatcher (ClickDispatcher 26 and 27).
        TemperatureReadOperation(R.layout.adapter_item_home_widget_velmemex, VelmemexItemFactory(13), HomeWidgetAdapterDelegate(this, 0), SwitchFunction.VARIANT_22),
        TemperatureReadOperation(R.layout.adapter_item_home_widget_create, VelmemexItemFactory(14), HomeWidgetAdapterDelegate(this, 1), SwitchFunction.VARIANT_23)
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
