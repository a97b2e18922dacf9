package b2

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default shared preferences, as `BluetoothPreferences[context]` (the offline-upgrade
 * flag, the first-start flag and the thermometer settings live there).
 */
object BluetoothPreferences {
    operator fun get(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun getDefaultSharedPreferences(context: Context): SharedPreferences = get(context)
}
