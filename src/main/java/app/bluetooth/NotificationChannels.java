/*
 * Static helpers that create and adjust Android notification channels and set a Configuration's
 * colour mode. Two fixed channel ids are used: an FCM fallback channel at default importance (3)
 * and a Bluetooth channel at low importance (2). The other helpers change a channel's badge and
 * vibration settings, which the system applies when the channel is registered with
 * NotificationManager.
 */
package app.bluetooth;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;

public abstract class NotificationChannels {
    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    /**
     * Returns null when the fallback channel has not been created yet.
     */
    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createBluetoothChannel(String channelName) {
        return new NotificationChannel("ovy_bluetooth_notifications", channelName, 2);
    }

    /**
     * Uses the caller's id at default importance, unlike the two fixed-id helpers above.
     */
    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, 3);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * Writes the field directly, replacing both the night and wide-gamut bits with the given
     * value.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
