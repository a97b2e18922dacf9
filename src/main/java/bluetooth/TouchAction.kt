package bluetooth

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.telreto.android.bluetooth.OvyDeviceControlActivity

/**
 * Touch on one of the alarm switches ([kind] 0 sound, 1 vibration): releasing it marks the alarm
 * settings as not yet synchronised with the thermometer. The switch still handles the touch.
 */
class TouchAction(private val activity: OvyDeviceControlActivity, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            activity.resetSyncStatus()
        }
        return false
    }
}
