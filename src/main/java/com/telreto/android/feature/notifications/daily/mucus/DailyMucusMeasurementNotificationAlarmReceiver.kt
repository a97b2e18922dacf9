/*
 * Handles the mucus-measurement reminder alarm and device boot, in the same way as the temperature
 * receiver but with its own reminder type, channel and notification values. A boot broadcast only
 * reschedules through DailyReminderScheduler. Any other broadcast, including a null intent, posts
 * the reminder and then schedules the next one.
 */
package com.telreto.android.feature.notifications.daily.mucus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logs.LogFactory
import app.reminder.DailyReminderScheduler
import app.reminder.ReminderNotifier
import com.telreto.android.R

class DailyMucusMeasurementNotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && (
                intent.action == Intent.ACTION_BOOT_COMPLETED ||
                    intent.action?.startsWith("android.intent.action.QUICKBOOT_POWERON") == true
                )
        ) {
            // if this intent is triggered at boot, we reschedule the daily notifications
            try {
                // Any Throwable from boot rescheduling is logged and not rethrown.
                DailyReminderScheduler(context, DailyReminderScheduler.ReminderType.MucusMeasurement).rescheduleIfEnabled()
            } catch (e: Throwable) {
                LogFactory.instance.error(e)
            }
        } else {
            // show the reminder and schedule the next one
            context.run {
                val title = getString(R.string.notification_daily_mucus_channel_name)
                val message = getString(R.string.notification_daily_mucus)
                // This uses the mucus channel id, not the channel used by the temperature and
                // period reminders.
                ReminderNotifier(context, "OvyMucusNotificationChannelId", title, "").showNotification(
                    title = null,
                    1006,
                    message = message
                )
                // Rescheduling runs only after the notification is posted, and is not wrapped in a
                // try here.
                DailyReminderScheduler(context, DailyReminderScheduler.ReminderType.MucusMeasurement).rescheduleIfEnabled()
            }
        }
    }
}
