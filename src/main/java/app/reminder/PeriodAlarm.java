/*
 * Defines the period reminder as a NotificationAlarm, built by passing 2010 to the base
 * constructor. Its trigger time is the instance field nextTriggerTime, and its pending intent is a
 * broadcast to the period alarm receiver. PeriodReminderReceiver reaches the instance through the
 * Companion field's getInstance to set that time, cancel the alarm and schedule it.
 */
package app.reminder;

import alarm.NotificationAlarm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telreto.android.feature.notifications.PeriodNotificationAlarmReceiver;

import dialogs.CycleRangeDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodAlarm extends NotificationAlarm {
    public static final CycleRangeDialogs Companion = new CycleRangeDialogs();

    /**
     * volatile, so a value that one thread writes to INSTANCE is visible to other threads.
     */
    public static volatile PeriodAlarm INSTANCE;

    /**
     * Starts at 0 and is returned by getTriggerTime. PeriodReminderReceiver.scheduleAlarm sets it
     * before cancelling and scheduling.
     */
    public long nextTriggerTime;

    public PeriodAlarm() {
        super(2010);
    }

    @Override
    public long getTriggerTime() {
        return nextTriggerTime;
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PendingIntent pendingIntentCustom = PendingIntent.getBroadcast(
                context,
                0,
                new Intent(context, PeriodNotificationAlarmReceiver.class), 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntentCustom, "getBroadcast(...)");
        return pendingIntentCustom;
    }
}
