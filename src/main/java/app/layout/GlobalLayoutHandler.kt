package app.layout

import android.view.ViewTreeObserver
import android.widget.ScrollView
import app.subscription.views.SubscribeFragment

// Layout listener of the subscribe screen (kind 4): once the filled-in content is laid out, the
// listener removes itself and the screen is scrolled back to its top.
class GlobalLayoutHandler(
    val kind: Int,
    val fragment: SubscribeFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding ?: return
        (binding.contentLayout as android.view.View).viewTreeObserver.removeOnGlobalLayoutListener(this)
        (binding.root as? ScrollView)?.scrollTo(0, 0)
    }
}
