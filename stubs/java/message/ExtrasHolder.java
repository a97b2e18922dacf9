// Adapter: firebase-messaging's RemoteMessage under its R8 shape (data = its extras bundle, notification = its
// lazily filled Notification, which the receiver fills itself).
package message;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

public final class ExtrasHolder {
    public final Bundle data;
    public MessageNotification notification;

    public ExtrasHolder(RemoteMessage remoteMessage) {
        this.data = remoteMessage.toIntent().getExtras();
    }
}
