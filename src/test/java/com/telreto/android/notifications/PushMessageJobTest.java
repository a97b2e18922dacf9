/*
 * Builds the data bundle a notification push would carry and hands it straight to the messaging
 * service's onMessageReceived. It then reads the posted notification back from the
 * NotificationManager shadow.
 */
package com.telreto.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.telreto.android.JobTest;
import com.telreto.android.fcm.messaging.OvyFirebaseMessagingService;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A push message that carries a notification is shown as one, as Android starts the messaging service for it. */
public class PushMessageJobTest extends JobTest {
    @Test
    public void pushMessageIsShownAsNotification() {
        // setupService creates the service and runs onCreate, as the system would before
        // delivering a message.
        OvyFirebaseMessagingService service = Robolectric.setupService(OvyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        message.putString("google.message_id", "m1");
        // The gcm.n keys form the notification part that RemoteMessage exposes as title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New article");
        message.putString("gcm.n.body", "Read it in the care tab");
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under the hash code of the message id, so the id set above finds it.
        Notification shown = shadowOf(manager).getNotification("m1".hashCode());
        assertEquals("New article", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read it in the care tab", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
