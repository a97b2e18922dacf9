package tracking

import android.app.Activity
import android.view.View
import android.webkit.WebView

/**
 * Keeps the tracking button under the privacy policy text: after every layout of the WebView the
 * button is centred horizontally at the end of the page content.
 */
class LayoutChangeHandler(private val button: View, private val activity: Activity) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val density = activity.resources.displayMetrics.density
        val contentBottom = (v as WebView).contentHeight * density
        button.x = (v.width - button.width) / 2f
        button.y = contentBottom - button.height
    }
}
