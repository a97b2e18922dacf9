/*
 * Reads the Bluetooth sync notification setup from string resources at construction. It creates a
 * ReminderNotifier for a fixed channel id, with a localized name and an empty description. It also
 * holds fixed notification ids, with their titles and texts, for sync errors, upload errors,
 * successful syncs and low battery. Every string is read once, so the strings follow the locale of
 * the given context at that moment and never change afterwards.
 */
package app.reminder;

import android.content.Context;

import com.telreto.android.R;

import intrinsics.Intrinsics;

public final class NotificationChannelConfig {
    public final ReminderNotifier channel;
    /**
     * Each id is a constant that is the same on every instance; only the strings depend on the
     * context.
     */
    public final int syncErrorId = 1020;
    public final String syncErrorTitle;
    public final String syncErrorContent;
    public final int uploadErrorId = 1030;
    public final String uploadErrorTitle;
    public final String uploadErrorContent;
    public final int successId = 1040;
    public final String successTitle;
    public final String successContent;
    public final int batteryLowId = 3010;
    public final String batteryLowText;

    public NotificationChannelConfig(Context appContext) {
        Intrinsics.n(appContext, "context");
        String name = appContext.getString(R.string.notification_bluetooth_channel_name);
        Intrinsics.m(name, "getString(...)");
        String description = "";
        channel = new ReminderNotifier(appContext, "OvyBluetoothNotificationChannelId", name, description);
        String string = appContext.getString(R.string.notification_bluetooth_sync_error_title);
        Intrinsics.m(string, "getString(...)");
        syncErrorTitle = string;
        // syncErrorContent and successContent are stored without the non-null check that the other
        // strings get.
        syncErrorContent = appContext.getString(R.string.notification_bluetooth_sync_error_content_text);
        String string2 = appContext.getString(R.string.notification_bluetooth_sync_upload_error_title);
        Intrinsics.m(string2, "getString(...)");
        String string4 = appContext.getString(R.string.notification_bluetooth_sync_upload_error_content_text);
        Intrinsics.m(string4, "getString(...)");
        uploadErrorTitle = string2;
        uploadErrorContent = string4;
        String string5 = appContext.getString(R.string.notification_bluetooth_sync_success_title);
        Intrinsics.m(string5, "getString(...)");
        successTitle = string5;
        successContent = appContext.getString(R.string.notification_bluetooth_sync_success_content_text);
        String string6 = appContext.getString(R.string.notification_bluetooth_sync_success_title);
        Intrinsics.m(string6, "getString(...)");
        String string7 = appContext.getString(R.string.notification_bluetooth_battery_low_text);
        Intrinsics.m(string7, "getString(...)");
        batteryLowText = string7;
    }
}
