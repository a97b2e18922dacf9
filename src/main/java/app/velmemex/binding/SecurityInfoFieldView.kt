package app.velmemex.binding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A micro form's security note: an icon and the disclaimer text on a tinted background; it takes no answer.
 */
class SecurityInfoFieldView(context: Context) : FrameLayout(context) {
    val backgroundView: View = View(context).apply { background = GradientDrawable() }
    val iconView: ImageView = ImageView(context)
    val labelView: TextView = TextView(context)

    init {
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val row = LinearLayout(context)
        row.addView(iconView)
        row.addView(labelView)
        addView(row)
    }

    fun setDisclaimerLabel(label: String?) {
        labelView.text = label
    }
}
