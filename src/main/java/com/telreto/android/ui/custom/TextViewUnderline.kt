/*
 * Builds a vertical LinearLayout that inflates a layout holding one TextView and styles it from
 * TextViewUnderline attributes: hint, text color, hint color and clickability. The TextView is
 * exposed so callers can set text after construction.
 */
package com.telreto.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telreto.android.R

class TextViewUnderline
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var textView: TextView

    init {
        View.inflate(context, R.layout.view_text_underline, this)
        textView = findViewById(R.id.viewTextUnderlineTextView)
        orientation = VERTICAL

        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewUnderline, 0, 0)
        try {
            // A missing hint resource yields 0, which leaves the hint unset.
            array.getResourceId(0, 0).takeIf { it != 0 }?.let { textView.setHint(it) }
            // An absent color attribute falls back to 0, which is fully transparent.
            textView.setTextColor(array.getColor(2, 0))
            textView.setHintTextColor(array.getColor(1, 0))

            // Clickability defaults to true, so the borderless ripple background is applied unless
            // the attribute is set to false.
            val isClickable = array.getBoolean(3, true)

            if (isClickable) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
                setBackgroundResource(outValue.resourceId)
                this.isClickable = true
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            array.recycle()
        }
    }
}
