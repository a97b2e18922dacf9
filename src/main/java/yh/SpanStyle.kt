package yh

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Styles a part of a text: bold and/or underlined, and clickable when a listener is given.
 */
class SpanStyle(
    private val bold: Boolean,
    private val underline: Boolean,
    private val onClick: View.OnClickListener?
) : ClickableSpan() {

    /** Text colour of the part; null keeps the colour the text already has. */
    private var color: Int? = null

    constructor(bold: Boolean, underline: Boolean, onClick: View.OnClickListener?, color: Int?) : this(bold, underline, onClick) {
        this.color = color
    }

    override fun onClick(widget: View) {
        onClick?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isFakeBoldText = bold
        ds.isUnderlineText = underline
        color?.let { ds.color = it }
    }
}
