// Adapter: androidx.core's NotificationManagerCompat under its R8 name (post = notify).
package notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPoster {
    private final NotificationManagerCompat manager;

    public NotificationPoster(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void post(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
