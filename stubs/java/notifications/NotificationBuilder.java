// Adapter: androidx.core's NotificationCompat.Builder under its R8 shape (notification = mNotification, whose
// icon and flags the caller sets; contentIntent = mContentIntent; setTitle/setText = setContentTitle/Text).
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    private final NotificationCompat.Builder builder;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public void setTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void setText(CharSequence text) {
        builder.setContentText(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setSound(Uri sound) {
        builder.setSound(sound);
    }

    public Notification build() {
        // Only the icon and flags set on notification reach the built one; NotificationCompat's
        // own build also reads the sound, vibration and other fields of mNotification.
        Notification built = builder.setSmallIcon(notification.icon).setContentIntent(contentIntent).build();
        built.flags |= notification.flags;
        return built;
    }
}
