package spans

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Builds a text from parts that each have their own colour. */
class ImageCaptureSettings(val context: Context) {

    private val text = SpannableStringBuilder()

    /** Parts added with their own spans, shown after the coloured parts. */
    val parts = ArrayList<CharSequence>()

    /** Adds [part] drawn in [color] (a colour value, not a resource). */
    fun append(color: Int, part: CharSequence): ImageCaptureSettings {
        val start = text.length
        text.append(part)
        text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Shows the built text in [textView], after its current text when [keep] is set. */
    fun applyTo(textView: TextView, keep: Boolean) {
        val shown = SpannableStringBuilder(text)
        for (part in parts) {
            shown.append(part)
        }
        if (keep) {
            textView.append(shown)
        } else {
            textView.text = shown
        }
    }
}
