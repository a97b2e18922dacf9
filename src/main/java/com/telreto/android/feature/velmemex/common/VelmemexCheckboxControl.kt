/*
 * A vertical group of CheckboxRow cells bound from IndexedLabel lists. A second binding mode hides
 * expandable options until an expander option is selected. Both bind methods drop the old rows,
 * reset checkBoxRows and copy the selection into selectedValues. They then add one row per item,
 * and each row's checkbox reports through a listener given this control and the label.
 */
package com.telreto.android.feature.velmemex.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import app.radiorow.CheckboxCheckedListener
import app.radiorow.ExpanderCheckedListener
import callback.ActionLambda
import com.telreto.android.R
import velmemex.ExpandableCheckableItem as Expandable
import velmemex.IndexedLabel
import listitem.CellPosition

/**
 * Backed by [CheckboxRow]
 */
class VelmemexCheckboxControl constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var selectionChangedListener: ActionLambda? = null
    var selectedValues: Set<IndexedLabel> = LinkedHashSet()
    /**
     * Filled by both bind methods. checkBoxOf throws UninitializedPropertyAccessException if no
     * bind has run yet.
     */
    lateinit var checkBoxRows : ArrayList<CheckboxRow>

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.background_ios)
    }

    fun setSelectionChangedListener(selectionChangedListener: ActionLambda) {
        this.selectionChangedListener = selectionChangedListener
    }

    @UiThread
    fun setOptions(items : List<IndexedLabel>, selection: List<IndexedLabel>?) = bindItems(items, selection)

    fun bindItems(items : List<IndexedLabel>, selection: List<IndexedLabel>?) {
        removeAllViews()
        checkBoxRows = ArrayList()
        // A null selection gives an empty set, and duplicate labels collapse into one.
        selectedValues = selection.orEmpty().toMutableSet()

        items.forEachIndexed { index, iLabel ->

            val row = CheckboxRow(context, null).apply {
                setListItemStyle(CellPosition.forIndex(index, items.size))
                setText(iLabel.text)
                // The listener is attached only after setChecked, so the starting check state does
                // not trigger it.
                setChecked(selection?.contains(iLabel)?: false)
            }
            checkBoxRows.add(row)
            row.checkBox.setOnCheckedChangeListener(CheckboxCheckedListener(this, iLabel))

            addView(row)
        }

    }

    @UiThread
    fun bindExpandableItems(items : List<Expandable>, selection: List<IndexedLabel>?) {
        removeAllViews()
        checkBoxRows = ArrayList()
        selectedValues = selection.orEmpty().toMutableSet()
        val expander: Expandable? = items.find { it.expander }
        // False when selection is null or holds no expander. If no item is an expander, the lookup
        // is for null and also yields false.
        val hasExpander : Boolean = selection?.contains(expander as IndexedLabel?) ?: false

        items.forEachIndexed { index, iLabel ->
            val showButton = !(iLabel.canExpand && iLabel != expander && !hasExpander)
            val itemArray = items.toTypedArray()
            val isChecked = selection?.contains(iLabel)?: false
            // while no expander is selected, expandable rows are hidden and left out of the count
            val expanderSelected = selectedValues.any { (it as? Expandable)?.expander == true }
            val row = CheckboxRow(context, null).apply {
                // Example: 5 items, 2 of them expandable, with no expander selected give
                // forIndex(index, 3).
                setListItemStyle(CellPosition.forIndex(index, itemArray.size.minus( if (expanderSelected) 0 else itemArray.count { it.canExpand })))

                setButtonDrawable(iLabel.checkboxDrawable)

                setText(iLabel.text)
                setChecked(isChecked)
                visibility = if (showButton) {View.VISIBLE} else {View.GONE}
            }
            checkBoxRows.add(row)
            row.checkBox.setOnCheckedChangeListener(ExpanderCheckedListener(iLabel, this, itemArray, row, index))
            addView(row)
        }


        // Unlike bindItems, this bind notifies the selection listener once, after all rows are
        // added.
        selectionChangedListener?.invoke()
    }

    /**
     * The checkbox of the row bound for label; rows follow the enum order of the bound values, so
     * the row index is the label's ordinal.
     */
    fun checkBoxOf(label: IndexedLabel): android.widget.CheckBox = checkBoxRows[(label as Enum<*>).ordinal].checkBox
}
