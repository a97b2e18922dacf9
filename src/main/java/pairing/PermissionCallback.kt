package pairing

import androidx.activity.result.ActivityResultCallback
import com.telreto.android.bluetooth.OvyRxDevicePairActivity

/**
 * Result of the pairing screen's permission request: the scan runs only while the screen is
 * resuming and every permission was granted; otherwise a running scan stops.
 */
class PermissionCallback(
    private val activity: OvyRxDevicePairActivity,
    private val isResuming: Boolean,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        activity.scanLeDevice(isResuming && result.isNotEmpty() && result.values.all { it })
    }
}
