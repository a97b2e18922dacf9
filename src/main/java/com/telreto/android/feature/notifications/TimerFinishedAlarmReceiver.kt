/*
 * Posts a notification when the basal-temperature timer alarm fires; tapping it opens
 * OvyMainActivity. The application is taken from the app's dependency component and is used for
 * the PendingIntent, the strings and the notification manager.
 */
package com.telreto.android.feature.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.di2.AppComponent
import app.reminder.AppContextHolder
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.feature.main.OvyMainActivity

class TimerFinishedAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as EuOvyApplication
        // The casts assume these concrete types, and any mismatch throws ClassCastException inside
        // onReceive.
        val ctxHolder = (app.applicationComponent as AppComponent).classLoaderDelegateLoader.get() as AppContextHolder
        val c = ctxHolder.application
        val intentDialog = Intent(c, OvyMainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing OvyMainActivity, closing activities above
        // it, rather than starting another one.
        intentDialog.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // With the fixed request code 1000, FLAG_UPDATE_CURRENT updates the existing matching
        // PendingIntent instead of creating a new one.
        val ppCloseInfo = PendingIntent.getActivity(c, 1000, intentDialog, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(c, "alarm timer notifications")
            .apply {
                setSmallIcon(R.drawable.logo)
                setContentTitle(c.getString(R.string.basal_temperature_timer_finished))
                setContentText(c.getString(R.string.basal_temperature_timer_finished_enter_temperature))
                setAutoCancel(true)
                setContentIntent(ppCloseInfo)
                // On Android 8 and later the sound comes from the channel settings, and this call
                // only affects older versions.
                setSound(sound)
            }
        NotificationManagerCompat.from(c).apply {
            // Id 1000 is fixed, so a later timer notification replaces one that is still shown.
            notify(1000, builder.build())
        }
    }
}
