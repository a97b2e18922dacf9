/*
 * Acts as a function object that hands the pairing activity one of three objects chosen by mode.
 * Mode 0 gives a new ActionBarHelper2, mode 1 gives the Bluetooth adapter found through the
 * class-based service lookup, and any other mode gives the CompanionDeviceManager. Each invoke
 * performs a fresh lookup or construction.
 */
package app.bluetooth

import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import android.content.Context
import app.actionbar.ActionBarHelper2
import com.telreto.android.bluetooth.OvyRxDevicePairActivity

internal class PairingServiceProvider(
        activity: OvyRxDevicePairActivity,
        val mode: Int
) : Function0<Any?> {
    val activity: OvyRxDevicePairActivity = activity

    public open override fun invoke(): Any? {
        when(this.mode) {
        0 -> {
            return ActionBarHelper2(activity)
        }
        1 -> {
            var service = activity.getSystemService(BluetoothManager::class.java)
            var bm : BluetoothManager = service as BluetoothManager
            return bm.getAdapter()
        }
        else -> {
            return activity.getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
        }
        }
    }
}
