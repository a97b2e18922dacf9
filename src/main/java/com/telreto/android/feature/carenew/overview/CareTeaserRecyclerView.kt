/*
 * Shows care teasers in one of four card layouts. Each bind call stores the style and listener and
 * builds a new delegation adapter with one delegate per CardLayout. It then picks the list
 * orientation from the style and submits the list. The custom layout manager reads the style and
 * the adapter's item count whenever it is asked whether it may scroll.
 */
package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velmemex.VelmemexItemFactory
import app.bottomsheet.IdDiffCallback
import app.care.overview.CardLayout
import app.care.overview.ItemClickDelegate
import app.care.overview.TeaserDelegateBinder
import common.AppGroupDto
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.delegate.DelegationAdapter
import app.account.setup.SwitchFunction
import app.temperature.TemperatureReadOperation

class CareTeaserRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Set only by bind; the layout manager created there reads careTeaserAdapter and teaserStyle
     * on each scroll check.
     */
    lateinit var careTeaserAdapter: DelegationAdapter<Any>
    lateinit var teaserStyle: CardLayout
    lateinit var teaserListener: ItemClickDelegate

    fun bind(
        teaserStyle: CardLayout,
        list: List<Any>,
        teaserListener: ItemClickDelegate
    ) {
        this.teaserStyle = teaserStyle
        this.teaserListener = teaserListener

        // A new adapter is built on every call, so nothing from the previous bind's adapter
        // carries over.
        careTeaserAdapter = DelegationAdapter(
            IdDiffCallback(
                AppGroupDto.toStringValue
            ),
            *arrayOf<AdapterDelegate<*>>(
                TemperatureReadOperation(
                    CardLayout.WIDE.layoutRes,
                    VelmemexItemFactory(2),
                    TeaserDelegateBinder(this, 0),
                    SwitchFunction.VARIANT_7
                ),
                TemperatureReadOperation(
                    CardLayout.LIST.layoutRes,
                    VelmemexItemFactory(3),
                    TeaserDelegateBinder(this, 1),
                    SwitchFunction.VARIANT_8
                ),
                TemperatureReadOperation(
                    CardLayout.LONG_CARD.layoutRes,
                    VelmemexItemFactory(4),
                    TeaserDelegateBinder(this, 2),
                    SwitchFunction.VARIANT_9
                ),
                TemperatureReadOperation(
                    CardLayout.LONG_CARD_SECONDARY.layoutRes,
                    VelmemexItemFactory(5),
                    TeaserDelegateBinder(this, 3),
                    SwitchFunction.VARIANT_10
                )
            )
        )

        // With clipToPadding off, items can draw into the padding area while scrolling.
        adapter = careTeaserAdapter
        clipToPadding = false

        // This when is an exhaustive expression over CardLayout, so a new layout value will not
        // compile until it is handled here and in canScrollHorizontally.
        val orientation = when (this.teaserStyle) {
            CardLayout.WIDE -> LinearLayoutManager.HORIZONTAL
            CardLayout.LIST -> LinearLayoutManager.VERTICAL
            CardLayout.LONG_CARD -> LinearLayoutManager.HORIZONTAL
            CardLayout.LONG_CARD_SECONDARY -> LinearLayoutManager.HORIZONTAL
        }

        layoutManager = object : LinearLayoutManager(context, orientation, false) {
            // Vertical scrolling is refused for every style, so a vertical LIST never scrolls by
            // itself.
            override fun canScrollVertically(): Boolean = false

            // Horizontal scrolling only once the item count exceeds the style's limit
            override fun canScrollHorizontally(): Boolean {
                // For example, WIDE with two teasers exceeds its limit of one and scrolls;
                // LONG_CARD scrolls with three teasers but not with two; LIST never scrolls.
                val itemCount = careTeaserAdapter.itemCount
                val limit = when (this@CareTeaserRecyclerView.teaserStyle) {
                    CardLayout.WIDE -> 1
                    CardLayout.LIST -> 0
                    CardLayout.LONG_CARD -> 2
                    CardLayout.LONG_CARD_SECONDARY -> 2
                }

                return if (itemCount > limit) {
                    when (this@CareTeaserRecyclerView.teaserStyle) {
                        CardLayout.WIDE -> true
                        CardLayout.LIST -> false
                        CardLayout.LONG_CARD -> true
                        CardLayout.LONG_CARD_SECONDARY -> true
                    }
                } else {
                    false
                }
            }
        }

        // Submitted last, after the adapter and layout manager are in place.
        careTeaserAdapter.submitList(list)
    }

    /** Shows the teasers in the given card layout (same as [bind]). */
    fun showTeasers(teaserStyle: CardLayout, list: List<Any>, teaserListener: ItemClickDelegate) {
        bind(teaserStyle, list, teaserListener)
    }

    /** Shows the teasers in the given card layout (same as [bind]), under the name the care sections call. */
    fun showItems(teaserStyle: CardLayout, list: List<Any>, teaserListener: ItemClickDelegate) {
        bind(teaserStyle, list, teaserListener)
    }

    /** Same as [bind], under the name the category filter calls. */
    fun setItems(teaserStyle: CardLayout, list: List<Any>, teaserListener: ItemClickDelegate) {
        bind(teaserStyle, list, teaserListener)
    }
}
