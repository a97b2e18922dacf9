package bluetooth

import android.widget.CompoundButton
import com.telreto.android.bluetooth.OvyDeviceControlActivity

/**
 * A change of one of the alarm switches ([kind] 0 sound, 1 vibration) stores both switches; it
 * also runs when the thermometer's settings set the switches, so those values get stored too.
 */
class CheckedAction(private val activity: OvyDeviceControlActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.saveAlarmSettings()
    }
}
