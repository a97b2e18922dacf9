package app.di4

import android.os.Build

/** Runtime permissions the app asks for, with the manifest names a request needs. */
enum class PermissionType(val permissions: Array<String>) {
    /** Scanning for and connecting to the thermometer: location before Android 12. */
    BLUETOOTH(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }
    ),

    /** Posting notifications (asked for from Android 13). */
    NOTIFICATIONS(arrayOf("android.permission.POST_NOTIFICATIONS"));

    /** The first (for NOTIFICATIONS the only) permission of the type. */
    val permission: String
        get() = permissions[0]
}
