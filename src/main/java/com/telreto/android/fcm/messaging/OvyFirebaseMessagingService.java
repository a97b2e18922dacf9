/*
 * Shows an incoming push message as a system notification that opens OvyMainActivity when tapped.
 * The message's own notification part is used if present. Otherwise one is built from the data
 * bundle when NotificationPayload finds notification fields there, and messages with neither are
 * dropped. The title, body, app logo and default notification sound go into a NotificationBuilder,
 * which NotificationPoster posts.
 */
package com.telreto.android.fcm.messaging;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import message.FirebaseMessagingService;
import com.telreto.android.R;
import com.telreto.android.feature.main.OvyMainActivity;

import payload.NotificationPayload;

import java.util.UUID;

import message.ExtrasHolder;
import message.MessageNotification;

import notifications.NotificationBuilder;
import notifications.NotificationPoster;

public final class OvyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void d(ExtrasHolder remoteMessage) {

        MessageNotification remoteMessageNotification = remoteMessage.notification;
        Bundle data = remoteMessage.data;

        if (remoteMessageNotification == null) {

            if (NotificationPayload.hasNotification(data)) {
                remoteMessageNotification = new MessageNotification(new NotificationPayload(data));
            }
        }

        if (remoteMessageNotification != null) {

            // Stores the built notification back on the message object.
            remoteMessage.notification = remoteMessageNotification;

            int notificationId;

            String notificationIdentifier = data.getString("google.message_id");

            if (notificationIdentifier == null) {

                notificationIdentifier = data.getString("message_id");
            }

            // The id is the hash of "google.message_id", or else of "message_id", so a redelivered
            // message reuses its id and replaces its earlier notification. Without either key, a
            // random UUID hash gives each message its own slot.
            if (notificationIdentifier != null) {
                notificationId = notificationIdentifier.hashCode();
            } else {
                notificationId = UUID.randomUUID().hashCode();
            }

            Intent intent = new Intent(getApplicationContext(), OvyMainActivity.class);

            // Bring an already running activity to the front instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // The id doubles as the PendingIntent request code, so separate notification ids get
            // separate intents. FLAG_UPDATE_CURRENT refreshes an existing intent that has the same
            // code.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, notificationId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationBuilder notificationBuilder = new NotificationBuilder(this, null);
            notificationBuilder.notification.icon = R.drawable.logo;
            notificationBuilder.setTitle(remoteMessageNotification.title);
            notificationBuilder.setText(remoteMessageNotification.body);
            notificationBuilder.setFlag(16, true);
            notificationBuilder.contentIntent = pendingIntent;
            notificationBuilder.setSound(defaultSoundUri);

            NotificationPoster notificationManager = new NotificationPoster(this);

            notificationManager.post(notificationId, notificationBuilder.build());
        }
    }
}
