// Adapter: androidx.core.app.NotificationManagerCompat under the name (and constructor) the basal temperature screen uses.
package compat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class Notifications {
    private final NotificationManagerCompat manager;

    public Notifications(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
