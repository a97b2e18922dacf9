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

    /**
     * What the pairing screen asks for before it scans: location access and, from Android 12 on,
     * the Bluetooth scan and connect permissions.
     */
    @JvmStatic
    val permissionRequest: Array<String>
        get() = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            locationPermissionList + arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            locationPermissionList
        }
}
