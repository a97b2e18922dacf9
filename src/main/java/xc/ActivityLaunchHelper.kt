package xc

import android.Manifest

/**
 * Permissions the thermometer screens request before looking for Bluetooth devices.
 */
object ActivityLaunchHelper {
    /** Location access, which Android needs before a Bluetooth scan finds devices. */
    @JvmStatic
    val locationPermissionList: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
