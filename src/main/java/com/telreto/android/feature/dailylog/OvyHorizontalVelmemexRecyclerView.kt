/*
 * Runs a horizontal list of VelmemexHorizontalData items and tracks one selected state in
 * selected. init builds a delegation adapter whose item clicks store the tapped state and then
 * call the given callback, and loads the items. It takes the initial selection from the first
 * flagged item. setupAdapter's callback either moves the isSelected flags to the tapped state or,
 * without premium, restores selected and calls interceptClick. init must run before the other
 * methods, which use the lateinit adapter.
 */
package com.telreto.android.feature.dailylog

import app.delegate.DelegationAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.IdDiffCallback
import velmemex.Identifiable
import app.dailylog.view.VelmemexSelectionCallback as SyncCallback
import com.telreto.android.R
import app.dailylog.view.VelmemexHorizontalData as BiomarkerHorizontalData
import app.temperature.TemperatureReadOperation
import app.temperature.AdapterDelegate

class OvyHorizontalVelmemexRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var selected: Identifiable? = null
    lateinit var horizontalVelmemexAdapter: DelegationAdapter<Any>

    fun clearSelection() {
        selected = null
        horizontalVelmemexAdapter.items.forEachIndexed { adapterPosition, value ->
            value as BiomarkerHorizontalData
            // selected is null by now, so the comparison is false for every item; each item ends
            // unselected and every row is redrawn.
            value.isSelected = value == selected
            horizontalVelmemexAdapter.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * Sets up a horizontal list that tracks one selected velmemex, starting from whichever item
     * arrives marked selected.
     */
    fun init(biomarkers: List<*>, hideArrows: Boolean, callback: SyncCallback) {
        // The diff callback receives each item's state as its key.
        val diffCallback = IdDiffCallback { item: Any -> (item as BiomarkerHorizontalData).state }
        val velmemexDelegate = TemperatureReadOperation(
            R.layout.item_daily_log_velmemex_horizontal,
            { item, _, _ -> item is BiomarkerHorizontalData },
            { with(it as AdapterDelegate<*>) {
                // A click records the tapped velmemex before calling back, so the callback and
                // selected always agree.
                itemView.setOnClickListener {
                    selected = (item as BiomarkerHorizontalData).state
                    callback.onSelected(selected, hideArrows)
                }
            } },
            { parent: ViewGroup, layoutRes: Int ->
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            }
        )
        horizontalVelmemexAdapter = DelegationAdapter(diffCallback, velmemexDelegate)
        this.setAdapter(horizontalVelmemexAdapter)
        this.setClipToPadding(false)
        this.setNestedScrollingEnabled(false)

        // Horizontal scrolling turns on only above two items, so a row of 2 stays still and a row
        // of 3 scrolls; vertical scrolling is always off.
        this.setLayoutManager(object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return horizontalVelmemexAdapter.itemCount > 2
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        horizontalVelmemexAdapter.items = biomarkers
        val currentList = horizontalVelmemexAdapter.items
        // The selection is read back from the adapter's items: the first item flagged isSelected
        // gives its state, and no flagged item leaves selected null.
        val selectedItem = currentList.firstOrNull { (it as BiomarkerHorizontalData).isSelected }
        selected = (selectedItem as? BiomarkerHorizontalData)?.state
    }

    /**
     * Shows items (VelmemexHorizontalData) in a row. With premium a tap selects the tapped value and
     * redraws the row; without premium the tap only calls interceptClick and the selection stays.
     */
    fun setupAdapter(items: List<*>, hasPremium: Boolean, interceptClick: () -> Unit) {
        init(items, false, object : SyncCallback {
            override fun onSelected(selected: Identifiable?, hideArrows: Boolean) {
                if (!hasPremium) {
                    // The click listener has already set selected to the tapped state; this puts
                    // it back to the flagged item's state, so selected and the flags still match
                    // and no row is redrawn.
                    this@OvyHorizontalVelmemexRecyclerView.selected =
                        horizontalVelmemexAdapter.items.firstOrNull { (it as BiomarkerHorizontalData).isSelected }
                            ?.let { (it as BiomarkerHorizontalData).state }
                    interceptClick()
                    return
                }
                // With premium, each item is flagged by whether its state equals the tapped one,
                // and every row is redrawn, changed or not.
                horizontalVelmemexAdapter.items.forEachIndexed { position, value ->
                    value as BiomarkerHorizontalData
                    value.isSelected = value.state == selected
                    horizontalVelmemexAdapter.notifyItemChanged(position)
                }
            }
        })
    }
}
