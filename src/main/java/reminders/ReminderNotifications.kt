/*
 * Posts the reminder notification for a fired alarm. The alarm id is matched against the given
 * types, the type's stored schedule is cleared, and title and text are chosen per type. On Android
 * O and later the reminder channel is registered before the notification is built and posted under
 * the type's id.
 */
package reminders

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telreto.android.R
import notifications.NotificationType
import notifications.PreferenceStore

private const val CHANNEL_ID = "OvyReminderNotificationChannelId"

/**
 * Shows the reminder whose alarm fired: [id] picks the type among [types]; an id no type has is
 * ignored. The stored time of the type is cleared, since its alarm is used up.
 */
fun sendNotification(application: Application, id: Int, types: List<NotificationType>) {
    // Returns before anything is cleared, so an unknown id leaves every stored time in place.
    val type = types.firstOrNull { it.id == id } ?: return
    PreferenceStore(application).clearScheduledTime(type)

    val title: Int
    val text: Int
    // Every NotificationType needs a branch here, since title and text must be definitely assigned
    // before they are read.
    when (type) {
        NotificationType.INACTIVITY_REMINDER -> {
            title = R.string.notification_inactivity_reminder_title
            text = R.string.notification_inactivity_reminder_text
        }
        NotificationType.BREAST_SELF_EXAM -> {
            title = R.string.notification_breast_self_exam_title
            text = R.string.notification_breast_self_exam_text
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists leaves that channel in place, so this can run
        // on every alarm.
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                application.getString(R.string.notification_reminder_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }

    val builder = NotificationCompat.Builder(application, CHANNEL_ID)
        .setSmallIcon(R.drawable.logo)
        .setContentTitle(application.getString(title))
        .setContentText(application.getString(text))
        // The group key lets NotificationScheduler.cancelAlarm remove what is shown for the type.
        .setGroup(type.groupKey)
        .setAutoCancel(true)
    // When the package has no launch intent, the notification is posted without a tap action.
    application.packageManager.getLaunchIntentForPackage(application.packageName)?.let {
        // Using the type id as the request code keeps one pending intent per type, and
        // FLAG_UPDATE_CURRENT refreshes it rather than reusing an older one.
        builder.setContentIntent(
            PendingIntent.getActivity(
                application, type.id, it,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
    // Posting with the type id replaces any notification of the same type that is still showing.
    NotificationManagerCompat.from(application).notify(type.id, builder.build())
}
