package app.ovy.partner

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes
import app.share.IntentLauncher

/** What the partner screen's flows use besides its view model: short notices and the share sheet. */
class PartnerComponents(private val activity: Activity) {
    val messenger: Lazy<Messenger> = lazy { Messenger(activity) }

    /** Shares a text through the system's share sheet. */
    fun sharer(): IntentLauncher = IntentLauncher(activity)

    /** Shows a short notice to the user. */
    class Messenger(private val activity: Activity) {
        fun show(@StringRes text: Int) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }
}
