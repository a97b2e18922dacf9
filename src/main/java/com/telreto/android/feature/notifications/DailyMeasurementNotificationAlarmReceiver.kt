/*
 * Handles the temperature-measurement reminder alarm and device boot. A boot broadcast, either
 * ACTION_BOOT_COMPLETED or any action starting with the QUICKBOOT_POWERON prefix, only reschedules
 * the reminder through DailyReminderScheduler. Any other broadcast, including a null intent, posts
 * the reminder and then schedules the next one.
 */
package com.telreto.android.feature.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logs.LogFactory
import app.reminder.DailyReminderScheduler
import app.reminder.ReminderNotifier
import com.telreto.android.R

class DailyMeasurementNotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && (
                intent.action == Intent.ACTION_BOOT_COMPLETED ||
                    intent.action?.startsWith("android.intent.action.QUICKBOOT_POWERON") == true
                )
        ) {
            // if this intent is triggered at boot, we reschedule the daily notifications
            try {
                // Any Throwable from boot rescheduling is logged and not rethrown.
                DailyReminderScheduler(context, DailyReminderScheduler.ReminderType.TempMeasurement).rescheduleIfEnabled()
            } catch (e: Throwable) {
                LogFactory.instance.error(e)
            }
        } else {
            // show the reminder and schedule the next one
            context.run {
                val title = getString(R.string.notification_daily_channel_name)
                val message = getString(R.string.notification_daily_body)
                // The reminder is posted first and rescheduled afterwards, and this path has no
                // try, so a failure in either call propagates out of onReceive.
                ReminderNotifier(context, "OvyBluetoothNotificationChannelId", title, "").showNotification(
                    title = null,
                    1005,
                    message = message
                )
                DailyReminderScheduler(context, DailyReminderScheduler.ReminderType.TempMeasurement).rescheduleIfEnabled()
            }
        }
    }
}
