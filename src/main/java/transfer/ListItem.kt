package transfer

import android.content.Context
import storage.AppLogger

/**
 * The user's choice of notifications about thermometer data transfers: one for a failed and one
 * for a successful transfer. Both are on until switched off.
 */
class ListItem(@JvmField val context: Context) {

    /** The preference keys of the two choices (the reminders screen writes them directly). */
    @JvmField val failureKey: String = FAILURE_KEY
    @JvmField val successKey: String = SUCCESS_KEY

    fun isFailureEnabled(): Boolean = AppLogger.getPreferences(context).getBoolean(FAILURE_KEY, true)

    fun setFailureEnabled(enabled: Boolean) {
        AppLogger.getPreferences(context).edit().putBoolean(FAILURE_KEY, enabled).apply()
    }

    fun isSuccessEnabled(): Boolean = AppLogger.getPreferences(context).getBoolean(SUCCESS_KEY, true)

    fun setSuccessEnabled(enabled: Boolean) {
        AppLogger.getPreferences(context).edit().putBoolean(SUCCESS_KEY, enabled).apply()
    }

    private companion object {
        const val FAILURE_KEY = "spDataTransferFailureNotification"
        const val SUCCESS_KEY = "spDataTransferSuccessNotification"
    }
}
