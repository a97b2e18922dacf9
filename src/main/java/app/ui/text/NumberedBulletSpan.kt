package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Like a bullet span, but draws the item's number ("1.") in front of the paragraph it starts.
 * [leadingMargin] is the indent of the paragraph's lines, [gapWidth] the space between the number
 * and the text.
 */
class NumberedBulletSpan(
    private val gapWidth: Int,
    private val leadingMargin: Int,
    private val number: Int
) : LeadingMarginSpan {

    private val label = "$number."

    override fun getLeadingMargin(first: Boolean): Int = leadingMargin + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the first line of the paragraph that carries the span gets the number.
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) {
            return
        }
        val width = paint.measureText(label)
        val left = if (dir > 0) x.toFloat() else x - width
        canvas.drawText(label, left, baseline.toFloat(), paint)
    }
}
