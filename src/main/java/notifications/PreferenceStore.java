package notifications;

import android.app.Application;
import android.content.SharedPreferences;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public final class PreferenceStore {

    public final Application application;

    public PreferenceStore(Application application) {
        qd.a_2.n(application, "application");
        this.application = application;
    }

    // Stored per notification type as epoch milliseconds; 0 when nothing was saved yet.
    public final Instant readLastLoginTime(NotificationConfig notificationConfig) {
        qd.a_2.n(notificationConfig, "notificationConfig");
        // The file name and the "<NAME>-time" key must match whatever writes the login time, or
        // every read falls back to 0.
        SharedPreferences sharedPreferences =
                application.getSharedPreferences("logged-in-preference", 0);
        qd.a_2.m(sharedPreferences, "getSharedPreferences(...)");
        // The cast means only NotificationType configs work; any other type throws
        // ClassCastException. Converting through the system zone and back gives the same instant.
        Instant instant = Instant.ofEpochMilli(
                sharedPreferences.getLong(
                        ((NotificationType) notificationConfig).name() + "-time", 0L))
                .atZone(ZoneId.systemDefault())
                .toInstant();
        qd.a_2.m(instant, "toInstant(...)");
        return instant;
    }
}
