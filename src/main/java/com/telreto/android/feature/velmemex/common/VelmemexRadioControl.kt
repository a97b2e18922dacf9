/*
 * A vertical radio group built from IndexedLabel items. The spaced XML flag can split off the last
 * two items as their own group under a spacer. populate rebuilds rows and dividers, and each row
 * reports through a RadioCheckedListener. The Refreshable registered through
 * setCheckChangedListener reads selectedValue when it runs.
 */
package com.telreto.android.feature.velmemex.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.UiThread
import app.radiorow.VelmemexRadioRow
import app.radiorow.RadioCheckedListener
import app.radiorow.Refreshable
import com.telreto.android.R
import velmemex.IndexedLabel
import listitem.CellPosition

/**
 * Backed by [VelmemexRadioRow]
 */
class VelmemexRadioControl constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField var checkChangedListener : Refreshable? = null
    @JvmField var radioButton : ToggleAbleRadioButton? = null
    @JvmField var selectedValue: IndexedLabel? = null
    private val spaced : Boolean

    init {
        orientation = VERTICAL
        // Index 0 of the styleable is the spaced flag, with default false. The array is recycled
        // even if the read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VelmemexRadioControl, 0, 0)
        spaced = try {
            array.getBoolean(0, false)
        } finally {
            array.recycle()
        }
    }

    /** Runs [listener] with this control and its new value each time a row gets checked. */
    fun setCheckChangedListener(listener: (VelmemexRadioControl, IndexedLabel?) -> Unit) {
        // The lambda reads selectedValue when it is invoked, not when it is registered.
        checkChangedListener = Refreshable { listener(this, selectedValue) }
    }

    /** Unchecks the checked row, so the control holds no value (no check listener runs). */
    fun clear() {
        radioButton?.isChecked = false
        radioButton = null
        selectedValue = null
    }

    @UiThread
    fun populate(items: Array<IndexedLabel>, selection: IndexedLabel?) {
        removeAllViews()
        selectedValue = selection

        for (index in 0 until items.size) {
            val iLabel = items[index]

            // when spaced, the last two items form their own group below a space
            val isSpaceIndex = index+2 == items.size
            val style = when {
                spaced -> when {
                    isSpaceIndex -> CellPosition.TOP
                    index+1 == items.size -> CellPosition.BOTTOM
                    else -> CellPosition.forIndex(index, items.size-2)
                }
                else -> CellPosition.forIndex(index, items.size)
            }

            val row = VelmemexRadioRow(context, style).apply {
                textView.setText(iLabel.text)
                radioButton.setOnCheckedChangeListener(RadioCheckedListener(this@VelmemexRadioControl, this, iLabel, 0))
                // The check listener is attached first, so the selected row's listener fires
                // during populate.
                radioButton.isChecked = iLabel == selection
            }
            if (isSpaceIndex && spaced) {
                inflate(context, R.layout.view_velmemex_radio_space, this)
            }
            addView(row)
            if (style.showDivider()) {
                inflate(context, R.layout.view_velmemex_radio_divider, this)
            }
        }
    }
}
