package bluetooth

import androidx.activity.result.ActivityResultCallback
import app.helpers.ComponentLocator
import com.telreto.android.bluetooth.OvyDeviceChooseActivity

/**
 * Bluetooth permission results of the thermometer choice: [kind] 0 answers the request made when
 * the screen opens (granted: check the registered thermometer's bond), kind 1 the request before
 * pairing (granted: open pairing). A refusal leaves the flow.
 */
class DeviceResultCallback(private val activity: OvyDeviceChooseActivity, private val kind: Int) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        ComponentLocator.onPermissionsResult(
            result,
            {
                if (kind == 0) activity.clearSharedPreferencesBond(activity) else activity.openDevicePair()
            },
            { activity.finishToHome() }
        )
    }
}
