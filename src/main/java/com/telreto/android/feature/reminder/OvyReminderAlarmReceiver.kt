/*
 * Handles reminder alarms and device boot in one receiver. On boot it rebuilds each reminder from
 * the stored instant per type. Each rebuilt alarm carries an intent that targets this same
 * receiver with the type's id, so when it fires it comes back through the non-boot branch and
 * reaches sendNotification. The boot work is wrapped so that any failure is logged instead of
 * crashing the receiver. Both branches rely on the application context being EuOvyApplication.
 */
package com.telreto.android.feature.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telreto.android.EuOvyApplication
import logs.LogFactory
import notifications.NotificationScheduler
import notifications.NotificationType
import notifications.PreferenceStore
import org.threeten.bp.Instant
import reminders.sendNotification
import support.LogMessages

/**
 * On [Intent.ACTION_BOOT_COMPLETED] or a quick-boot power-on broadcast, reschedules every
 * [NotificationType] whose stored time is still in the future and clears the others. Any other
 * intent has its notification id handed to [sendNotification].
 */
class OvyReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val logger = LogFactory.logger
        // The logged id is 0 when the extra is missing, and "null" is appended when the intent
        // itself is null.
        logger.log(
            LogMessages.startMessage(
                logger,
                "OvyReminderAlarmReceiver",
                "Received Intent with notificationIdExtraKey: "
            ).append(
                intent?.getIntExtra(
                    "NOTIFICATION_ID_EXTRA_KEY",
                    0
                )
            ).toString()
        )
        // A null action fails both checks, since Kotlin's String?.equals returns false for a null
        // receiver, and such intents fall through to the notification branch.
        if (intent != null && (intent.action == Intent.ACTION_BOOT_COMPLETED ||
            intent.action.equals(
                "android.intent.action.QUICKBOOT_POWERON",
                false
            ))) {
            // Any Throwable inside the loop ends it at that type, and the remaining types are not
            // handled on this boot; the failure is only logged.
            runCatching {
                // The cast throws ClassCastException for any other application class, and that
                // exception is caught by runCatching.
                val euOvyApplication =
                    context.applicationContext as EuOvyApplication
                val preferenceStore =
                    PreferenceStore(euOvyApplication)

                for (notificationType in NotificationType.values()) {
                    // The id extra set here is what the else branch below reads when this alarm
                    // later fires.
                    val notificationIntent = Intent(
                        euOvyApplication,
                        OvyReminderAlarmReceiver::class.java
                    ).also {
                        it.putExtra(
                            "NOTIFICATION_ID_EXTRA_KEY",
                            notificationType.id
                        )
                    }

                    val notificationScheduler =
                        NotificationScheduler(
                            euOvyApplication,
                            notificationType,
                            notificationIntent
                        )

                    // Only this stored instant decides the outcome: one hour ahead of now gets
                    // rescheduled, while exactly now or any earlier instant gets its schedule
                    // cleared, because isAfter is strict.
                    val scheduledTime =
                        preferenceStore
                            .readLastLoginTime(notificationType)
                    if (scheduledTime.isAfter(Instant.now())) {
                        notificationScheduler.scheduleAt(scheduledTime, true)
                    } else {
                        notificationScheduler.clearSchedule()
                    }
                }
            }.onFailure {
                LogFactory.logger.logException(it)
            }
        } else {
            // A missing extra yields 0, so id is null only when the intent is null, and that is
            // the only case that sends nothing.
            val id = intent?.getIntExtra("NOTIFICATION_ID_EXTRA_KEY", 0)

            id?.let {
                val euOvyApplication =
                    context.applicationContext as EuOvyApplication
                sendNotification(euOvyApplication, id, NotificationType.values().toList())
            }
        }
    }

}
