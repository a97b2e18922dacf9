package notifications;

import android.app.Application;
import android.content.SharedPreferences;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {

    public final Application application;

    public PreferenceStore(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    // Stored per notification type as epoch milliseconds; 0 when nothing was saved yet.
    public final Instant readLastLoginTime(NotificationConfig notificationConfig) {
        Intrinsics.checkNotNullParameter(notificationConfig, "notificationConfig");
        // The file name and the "<NAME>-time" key must match whatever writes the login time, or
        // every read falls back to 0.
        SharedPreferences sharedPreferences =
                application.getSharedPreferences("logged-in-preference", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The cast means only NotificationType configs work; any other type throws
        // ClassCastException. Converting through the system zone and back gives the same instant.
        Instant instant = Instant.ofEpochMilli(
                sharedPreferences.getLong(
                        ((NotificationType) notificationConfig).name() + "-time", 0L))
                .atZone(ZoneId.systemDefault())
                .toInstant();
        Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
        return instant;
    }

    // Written under the same file and key that readLastLoginTime reads.
    public final void updateNotificationTime(NotificationConfig notificationConfig, long epochMillis) {
        Intrinsics.checkNotNullParameter(notificationConfig, "notificationConfig");
        application.getSharedPreferences("logged-in-preference", 0).edit()
                .putLong(((NotificationType) notificationConfig).name() + "-time", epochMillis)
                .apply();
    }

    public final void clearScheduledTime(NotificationConfig notificationConfig) {
        Intrinsics.checkNotNullParameter(notificationConfig, "notificationConfig");
        application.getSharedPreferences("logged-in-preference", 0).edit()
                .remove(((NotificationType) notificationConfig).name() + "-time")
                .apply();
    }

    /**
     * The app's own preferences (storage.ParcelWriter's), where the home screen records which engagement dialogs it
     * has shown and reads that back before it offers one again.
     */
    public static SharedPreferences get(android.content.Context context) {
        return storage.ParcelWriter.getPreferences(context);
    }
}
