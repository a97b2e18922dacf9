package app.alarms

import android.app.Application
import android.content.Intent
import com.telreto.android.feature.reminder.OvyReminderAlarmReceiver
import notifications.NotificationScheduler
import notifications.NotificationType

/**
 * Cancels the scheduled reminder notifications of every [NotificationType] and forgets their
 * times, e.g. on log-out. The period and daily measurement reminders are cancelled by their own
 * schedulers.
 */
class AlarmCanceller(private val application: Application) {

    fun cancelAll() {
        for (type in NotificationType.values()) {
            // The same intent the type was scheduled with, so the pending alarm is found.
            val intent = Intent(application, OvyReminderAlarmReceiver::class.java)
                .putExtra("NOTIFICATION_ID_EXTRA_KEY", type.id)
            NotificationScheduler(application, type, intent).clearSchedule()
        }
    }
}
