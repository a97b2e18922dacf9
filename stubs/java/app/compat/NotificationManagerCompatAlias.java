// Adapter: androidx.core.app.NotificationManagerCompat keeps the platform NotificationManager in a private
// field; this gives ComponentLocator the compat object's notificationManager under the names it reads.
package app.compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompatAlias {
    public final NotificationManager notificationManager;

    public NotificationManagerCompatAlias(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
