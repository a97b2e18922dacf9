/*
 * Posts reminder notifications on one channel, created when the object is built on Android 8.0 and
 * later. Each notification opens the main activity, plays the default notification sound and
 * dismisses itself when tapped.
 */
package app.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.bluetooth.NotificationChannels
import com.telreto.android.R
import com.telreto.android.feature.main.OvyMainActivity
import ui.listener.UiListenerHelper

class ReminderNotifier(
	private val context: Context,
    private val channelId:String,
	channelName:String,
	channelDescription:String
) {
	
	/**
	 * Channels exist only from API 26; older versions post without one.
	 */
	init {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val mgr =
				context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			UiListenerHelper.prepare()
			val channel:
					NotificationChannel =
				NotificationChannels.createChannel(
					channelId,
					channelName
				)
					.apply {
						this.description = channelDescription
					}.also {
						NotificationChannels.enableBadge(
							it
						)
					}
			
			mgr.createNotificationChannel(
				channel
			)
		}
	}
	
	fun showNotification(
		title: String?,
		id: Int,
		message: String
	) {
		// SINGLE_TOP with CLEAR_TOP reuses a running main activity and clears the activities above
		// it.
		val intent =
			Intent(
				context,
				OvyMainActivity::class.java
			)
				.setFlags(
					Intent.FLAG_ACTIVITY_SINGLE_TOP or
							Intent.FLAG_ACTIVITY_CLEAR_TOP
				)
		
		// The notification id is used as the request code, so each id gets its own PendingIntent;
		// FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same id.
		val appIntent =
			PendingIntent.getActivity(
				context,
				id,
				intent,
				PendingIntent.FLAG_IMMUTABLE or
						PendingIntent.FLAG_UPDATE_CURRENT
			)
		
		val soundUri =
			RingtoneManager.getDefaultUri(
				RingtoneManager.TYPE_NOTIFICATION
			)
		
		val builder:
				NotificationCompat.Builder =
			NotificationCompat.Builder(
				context,
				channelId
			)
		builder.setSmallIcon(R.drawable.logo)
		builder.setContentText(
			message
		)
		builder.setAutoCancel(
			true
		)
		builder.setContentIntent(
			appIntent
		)
		builder.setSound(
			soundUri
		)
		
		// The title is left out when it is null or empty.
		if (
			!title.isNullOrEmpty()
		)
			builder.setContentTitle(
				title
			)
		
		val mgr =
			NotificationManagerCompat.from(
				context
			)
		
		// Posting again with the same id replaces the earlier notification.
		mgr.notify(
			id,
			builder.build()
		)
	}
}
