/*
 * Sets one exact alarm per notification type and records its time, so that asking again for the
 * same time does nothing unless forced. Scheduling and cancelling each build a PendingIntent from
 * the same intent and request code, which lets AlarmManager match the alarm being replaced or
 * removed. Cancelling also dismisses any shown notifications in the type's group. clearSchedule
 * forgets the stored time before cancelling, so a later scheduleAt for that time runs again.
 */
package notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import org.threeten.bp.Instant

class NotificationScheduler(
    private val application: Application,
    val type: NotificationConfig,
    private val notificationIntent: Intent
) {

    private val storage = PreferenceStore(application)

    fun scheduleAt(time: Instant, force: Boolean) {
        val existingTime = storage.readLastLoginTime(type)
        // With a stored time equal to time and force false, nothing is cancelled or set; force
        // true always reschedules.
        if (existingTime != time || force) {
            cancelAlarm()
            val alarmManager =
                application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The request code comes from the intent's extra, or 0 without it; FLAG_UPDATE_CURRENT
            // updates the extras of a matching pending intent.
            val intent = PendingIntent.getBroadcast(
                application,
                notificationIntent.getIntExtra("NOTIFICATION_ID_EXTRA_KEY", 0),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device, and this call
            // can fire while the device is idle.
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                time.toEpochMilli(),
                intent
            )

            storage.updateNotificationTime(type, time.toEpochMilli())
        }
    }

    fun cancelAlarm() {
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = PendingIntent.getBroadcast(
            application,
            notificationIntent.getIntExtra("NOTIFICATION_ID_EXTRA_KEY", 0),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(intent)

        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only notifications whose group equals this type's groupKey are cancelled, each by its
        // own tag and id.
        notificationManager.activeNotifications
            .filter { it.notification.group == type.groupKey }
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    fun clearSchedule() {
        storage.clearScheduledTime(type)
        cancelAlarm()
    }
}
