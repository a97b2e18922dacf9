package backstack

import app.bluetooth.ClickDispatcher
import com.telreto.android.feature.settings.partner.OvyPartnerActivity
import io.reactivex.functions.Consumer

/**
 * Consumer of a screen's stream, the kind telling the screens apart. Kind 3: the partner screen's
 * premium status; its add button then runs the add-partner click for that status.
 */
class BackStackEntry(val kind: Int, val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            3 -> {
                val activity = target as OvyPartnerActivity
                activity.binding.addButton.setOnClickListener(ClickDispatcher(22, value, activity))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
