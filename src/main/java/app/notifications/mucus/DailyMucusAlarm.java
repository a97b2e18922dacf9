/*
 * A single alarm object whose broadcast targets the daily mucus measurement receiver. Its trigger
 * time is whatever the static scheduledTime holds when it is read.
 */
package app.notifications.mucus;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telreto.android.feature.notifications.daily.mucus.DailyMucusMeasurementNotificationAlarmReceiver;

import alarm.NotificationAlarm;

import kotlin.jvm.internal.Intrinsics;

public final class DailyMucusAlarm extends NotificationAlarm {

    public static final DailyMucusAlarm INSTANCE;

    /**
     * Zero until assigned; getTriggerTime returns it unchanged.
     */
    public static long scheduledTime;

    static {
        DailyMucusAlarm alarm = new DailyMucusAlarm();
        INSTANCE = alarm;
    }

    public DailyMucusAlarm() {
        super(2006);
    }

    @Override
    public final PendingIntent createPendingIntent(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        // The flags are FLAG_UPDATE_CURRENT combined with FLAG_IMMUTABLE, so repeated calls with
        // request code 0 reuse and update one pending intent.
        PendingIntent pi = PendingIntent.getBroadcast(
                ctx,
                0,
                new Intent(ctx, DailyMucusMeasurementNotificationAlarmReceiver.class),
                201326592
        );
        Intrinsics.checkNotNullExpressionValue(pi, "getBroadcast(...)");
        return pi;
    }

    @Override
    public final long getTriggerTime() {
        return scheduledTime;
    }
}
