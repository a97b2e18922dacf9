/*
 * Builds a horizontal list row from view_velmemex_list_entry, taking its title text, trailing icon
 * and title start margin from XML attributes. Two setters let callers change the data text and
 * show or hide a lock icon.
 */
package com.telreto.android.feature.velmemex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telreto.android.R

import com.telreto.android.databinding.ViewVelmemexListEntryBinding as IconLabelBinding

class VelmemexListEntry(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: IconLabelBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_velmemex_list_entry, this)
        binding = IconLabelBinding.bind(this)

        orientation = HORIZONTAL

        // Attribute indexes: 0 icon drawable, 1 title start margin, 2 title text
        val a = context.obtainStyledAttributes(attrs, R.styleable.VelmemexListEntry, 0, 0)
        try {
            binding.titleText.setText(a.getString(2))
            binding.trailingIcon.setImageDrawable(
                a.getDrawable(
                    0
                )
            )
            // The cast assumes the title's parent gives LinearLayout params. The margin defaults
            // to 0 px when the attribute is absent.
            val lp = binding.titleText.layoutParams as LayoutParams
            lp.marginStart =
                a.getDimensionPixelSize(1, 0)
            binding.titleText.layoutParams = lp
        } finally {
            // The finally block recycles the TypedArray even when reading an attribute throws.
            a.recycle()
        }
    }

    /** The entry's views, for the list screen's Java binder. */
    @JvmField
    val entryBinding: IconLabelBinding = binding

    fun setDataText(str: String?) {
        binding.dataText.text = str
    }

    fun setLockVisibility(visible: Boolean) {
        // GONE also removes the icon's space from the row, so the other views close the gap.
        binding.lockIcon.visibility = if (visible) VISIBLE else GONE
    }
}
