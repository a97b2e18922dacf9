package pairing

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/**
 * Buttons of the pairing screen's "activate location" dialog: [button] 0 opens the location
 * settings, any other value closes the screen.
 */
class DialogClickListener(private val activity: Activity, private val button: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (button == 0) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            activity.finish()
        }
    }
}
