package app.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.reminder.NotificationChannelConfig
import transfer.ListItem

/**
 * The thermometer sync's notifications on the Bluetooth channel: a finished sync (unless the user
 * switched those off) and a low battery.
 */
class NotificationHelper(private val context: Context) {

    private val config = NotificationChannelConfig(context)

    fun showSuccess() {
        if (ListItem(context).isSuccessEnabled()) {
            config.channel.showNotification(config.successTitle, config.successId, config.successContent)
        }
    }

    fun showBatteryLow() {
        config.channel.showNotification(null, config.batteryLowId, config.batteryLowText)
    }

    /** Removes what this helper has shown. */
    fun dismiss() {
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(config.successId)
        manager.cancel(config.batteryLowId)
    }
}
