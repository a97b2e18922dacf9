package pairing

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback

/**
 * Once the permissions are granted, asks the user to switch Bluetooth on; the answer comes back to
 * the activity's onActivityResult under [requestCode]. Without the permissions nothing is asked.
 */
class EnableBluetoothCallback(
    private val activity: Activity,
    private val enableIntent: Intent,
    private val requestCode: Int,
) : ActivityResultCallback<Map<String, Boolean>> {
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            activity.startActivityForResult(enableIntent, requestCode)
        }
    }
}
