// Adapter: firebase-messaging's NotificationParams under its R8 name (hasNotification = isNotification), answered
// by the real RemoteMessage, which asks NotificationParams itself.
package payload;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

public final class NotificationPayload {
    public final Bundle bundle;

    public NotificationPayload(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean hasNotification(Bundle data) {
        return new RemoteMessage(data).getNotification() != null;
    }
}
