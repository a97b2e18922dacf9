/*
 * A single labelled checkbox row that inflates its binding into itself, styles itself as a
 * standalone list cell and can take its starting checked state and label from XML attributes.
 * Callers that place it inside a group restyle it with setListItemStyle, and they reach the
 * checkbox directly through checkBox.
 */
package com.telreto.android.feature.velmemex.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.telreto.android.R
import com.telreto.android.databinding.ViewVelmemexCheckboxControlRowBinding
import listitem.CellPosition
import ui.listener.SwitchingClickListener

class CheckboxRow constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var padding: Int = 0
    var customPaddingLeft: Int = 0

    /**
     * Declared before init, so the binding already exists when init calls setListItemStyle,
     * setChecked and setText.
     */
    val binding = ViewVelmemexCheckboxControlRowBinding.inflate(LayoutInflater.from(context), this)
    val checkBox: CheckBox = binding.viewVelmemexCheckboxControlRowCheckBox

    init {
        orientation = LinearLayout.VERTICAL
        setListItemStyle(CellPosition.SINGLE)
        isClickable = true

        setOnClickListener(SwitchingClickListener(7, this ) )

        // Both padding fields still hold 0 when init runs, so this sets 0 padding on every side.
        setPadding(customPaddingLeft,padding, padding, padding)
        if (attrs != null) {
                // Index 0 of the styleable is read as the checked flag (default false) and index 1
                // as the label. The array is recycled only after both reads.
                val array = context.obtainStyledAttributes(attrs, R.styleable.CheckboxRow)
                val label = array.getText(1)
                setChecked(array.getBoolean(0, false))

                setText(label)
                array.recycle()
        }
    }

    fun getText(): CharSequence {
        return binding.viewVelmemexCheckboxControlRowTextView.text
    }

    fun setText(@StringRes value: Int) {
        binding.viewVelmemexCheckboxControlRowTextView.setText(value)
    }

    fun setText(value: CharSequence?) {
        binding.viewVelmemexCheckboxControlRowTextView.text = value
    }

    fun setButtonDrawable(iconRes: Int) {
        checkBox.setButtonDrawable(ResourcesCompat.getDrawable(context.resources, iconRes, null))
    }

    fun setChecked(checked: Boolean) {
        binding.viewVelmemexCheckboxControlRowCheckBox.isChecked = checked
    }

    fun setListItemStyle(listItemStyle: CellPosition) {
        setBackgroundResource(listItemStyle.backgroundRes())
        binding.divider.dividerView.isVisible = listItemStyle.showDivider()
    }
}
