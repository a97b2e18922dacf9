// Adapter: firebase-messaging's RemoteMessage.Notification under its R8 shape (title and body as fields), read
// from the real Notification of the payload's bundle.
package message;

import com.google.firebase.messaging.RemoteMessage;

import payload.NotificationPayload;

public final class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(NotificationPayload payload) {
        RemoteMessage.Notification notification = new RemoteMessage(payload.bundle).getNotification();
        this.title = notification.getTitle();
        this.body = notification.getBody();
    }
}
