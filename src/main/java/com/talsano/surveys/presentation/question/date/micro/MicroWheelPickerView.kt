/*
 * Scrollable single-column list that snaps one text item into place and reports it as the selected
 * value. setupView creates the adapter and must come first. setWheelData then replaces the items,
 * and setNewValue scrolls to an item by its text. The selection is reported through onValueChanged
 * only when a scroll comes to rest.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.telreto.android.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import app.ui.list.ListAdapter

class MicroWheelPickerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    var onValueChanged: ((newValue: String) -> Unit)? = null
    private var adapter: ListAdapter? = null

    private val recyclerView: RecyclerView

    private val snapHelper: SnapHelper
    private val layoutManager: LinearLayoutManager

    private var selectedIndex: Int = 0

    init {

        recyclerView = inflate(context, R.layout.view_micro_wheel_picker, this)
            .findViewById(R.id.view_micro_wheel_picker_recycler)

        // The layout must give the list a LinearLayoutManager; any other type fails this cast.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // init SnapHelper
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(layoutManager) ?: return
                    selectedIndex = layoutManager.getPosition(snapView)
                    // A snapped position outside the items reports an empty string.
                    onValueChanged?.invoke(adapter?.items?.getOrNull(selectedIndex).orEmpty())
                }
            }
        })
    }

    fun setupView(colorScheme: MicroColorScheme) {
        adapter = ListAdapter(colorScheme)
        recyclerView.adapter = adapter
    }

    fun setWheelData(data: List<String>) {
        adapter?.run {
            // Copies the list, so later changes to the caller's list do not reach the wheel.
            items = ArrayList(data)
            notifyDataSetChanged()
        }
    }

    fun setNewValue(newValue: String) {
        adapter?.items?.indexOf(newValue)?.let { index ->
            selectedIndex = index
            // Moves the list without calling onValueChanged itself.
            layoutManager.scrollToPosition(index)
        }
    }

}
