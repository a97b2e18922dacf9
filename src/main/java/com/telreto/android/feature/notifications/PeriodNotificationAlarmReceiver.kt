/*
 * Restores the period reminder alarm after a reboot and shows the period notification when that
 * alarm fires. On boot it reads shared preferences using the flag and time keys exposed by
 * PeriodReminderReceiver. If the flag is set and a positive time is stored, it schedules the alarm
 * for that time, first removing the stored key when the time is already past. Any other broadcast
 * posts the notification and, unlike the daily receivers, does not schedule a next one.
 */
package com.telreto.android.feature.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logs.LogFactory
import storage.AppLogger
import app.reminder.PeriodReminderReceiver
import app.reminder.ReminderNotifier
import com.telreto.android.R
import org.threeten.bp.Instant

class PeriodNotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context the receiver does nothing at all.
        if (context != null) {
            if (intent != null && (
                    intent.action == Intent.ACTION_BOOT_COMPLETED ||
                        intent.action?.startsWith("android.intent.action.QUICKBOOT_POWERON") == true
                    )
            ) {
                try {
                    val periodReminderReceiver = PeriodReminderReceiver(context)
                    // if this intent is triggered at boot, we reschedule the period notifications if period is enabled
                    val key = periodReminderReceiver.timeKey
                    // The flag defaults to false, so a missing entry leaves the alarm unscheduled.
                    if (AppLogger.sharedPreferences(periodReminderReceiver.context).getBoolean(
                            periodReminderReceiver.periodKey,
                            false
                        )
                    ) {
                        val milliseconds = AppLogger.sharedPreferences(periodReminderReceiver.context).getLong(key, 0L)
                        // A missing key reads as 0, and 0 or a negative value gives null, so
                        // nothing is scheduled.
                        val time = if (milliseconds > 0) Instant.ofEpochMilli(milliseconds) else null
                        time?.let {
                            // For a past time the key is removed, yet scheduleAlarm still receives
                            // that same past Instant.
                            if (it.isBefore(Instant.now())) {
                                // apply writes the removal asynchronously, so the change may not
                                // be on disk yet when scheduleAlarm runs.
                                AppLogger
                                    .sharedPreferences(periodReminderReceiver.context)
                                    .edit()
                                    .remove(key)
                                    .apply()
                            }
                            periodReminderReceiver.scheduleAlarm(time)
                        }
                    }
                } catch (e: Exception) {
                    LogFactory.instance.error(e)
                }
            } else {
                // if the intent was triggered by the alarm manager, we show the notification
                context.run {
                    val title = getString(R.string.notification_period_channel_name)
                    val apptitle = getString(R.string.notification_period_title)
                    val message = getString(R.string.notification_period_content_text)

                    // This passes an explicit title, where the daily receivers pass null.
                    ReminderNotifier(context, "OvyBluetoothNotificationChannelId", title, "").showNotification(
                        apptitle,
                        1010,
                        message = message
                    )
                }
            }
        }
    }
}
