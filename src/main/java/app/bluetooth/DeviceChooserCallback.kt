/*
 * Acts as a function object whose result depends on mode. Modes 0 and 1 both start a permission
 * request through launchScan and return Unit. Any other mode looks up the Bluetooth system service
 * and returns its adapter. launchScan passes the activity's launcher and permissions to
 * ComponentLocator.request, with a VelmemexFragment callback built with code 1 for mode 0 and code
 * 3 otherwise.
 */
package app.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import app.locator.ComponentLocator
import com.telreto.android.bluetooth.OvyDeviceChooseActivity

internal class DeviceChooserCallback(
        activity: OvyDeviceChooseActivity,
        val mode: Int
) : Function0<Any?> {
    val activity: OvyDeviceChooseActivity = activity

    public open override fun invoke(): Any? {
        when(this.mode) {
        0 -> {
            launchScan()
            return Unit
        }
        1 -> {
            launchScan()
            return Unit
        }
        else -> {
            // The cast on the next line assumes the service lookup returned a BluetoothManager.
            var service = activity.getSystemService(Context.BLUETOOTH_SERVICE)
            var manager : BluetoothManager = service as BluetoothManager
            return manager.getAdapter()
        }
        }
    }

    fun launchScan() {
        when(this.mode) {
        0 -> {
            var launcher = activity.launcher
            var callback = VelmemexFragment(1, activity)
            ComponentLocator.request(activity, launcher, activity.permissions, callback)
        }
        else -> {
            var launcher = activity.launcher
            var callback = VelmemexFragment(3, activity)
            ComponentLocator.request(activity, launcher, activity.permissions, callback)
        }
        }
    }
}
