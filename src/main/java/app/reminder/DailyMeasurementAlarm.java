/*
 * Defines the daily measurement reminder as a NotificationAlarm with one shared instance, built by
 * passing 2005 to the base constructor. Its trigger time is read from the static _lastTriggerTime,
 * and its pending intent is a broadcast to the daily measurement alarm receiver.
 */
package app.reminder;

import alarm.NotificationAlarm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telreto.android.feature.notifications.DailyMeasurementNotificationAlarmReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class DailyMeasurementAlarm extends NotificationAlarm {
    public static final DailyMeasurementAlarm INSTANCE = new DailyMeasurementAlarm();
    /**
     * Static, so every instance shares this value. It reads 0 until something assigns it.
     */
    public static long _lastTriggerTime;

    public DailyMeasurementAlarm() {
        super(2005);
    }

    @Override
    public long getTriggerTime() {
        return _lastTriggerTime;
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every call builds an equal explicit intent with request code 0, so repeated calls yield
        // matching PendingIntents, and an alarm set with one can be replaced or cancelled with
        // another.
        PendingIntent pendingIntentCustom = PendingIntent.getBroadcast(
                context,
                0,
                new Intent(context, DailyMeasurementNotificationAlarmReceiver.class), 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntentCustom, "getBroadcast(...)");
        return pendingIntentCustom;
    }
}
