/*
 * Manages the period reminder's on/off switch and its next trigger time, both kept in preferences
 * obtained through AppLogger, and schedules or cancels the shared PeriodAlarm.
 * scheduleNextReminder reuses a stored time only while that time is still ahead of now and earlier
 * than one day after the given date-time; otherwise it uses that default moment. It then cancels
 * the alarm, schedules it again and saves the chosen epoch millis. Turning the switch off cancels
 * the alarm and clears the stored time.
 */
package app.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dialogs.CycleRangeDialogs;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import intrinsics.Intrinsics;

import storage.AppLogger;

public final class PeriodReminderReceiver extends BroadcastReceiver {

    public final Context context;

    public final String periodKey;

    public final String timeKey;

    /**
     * Number of days added to the date-time passed to scheduleNextReminder to form the default
     * reminder moment.
     */
    public final long daysAhead;

    public PeriodReminderReceiver(Context context) {
        super();
        Intrinsics.n(context, "context");
        this.context = context;
        this.periodKey = "com.telreto.android.feature.account.reminderview.PERIOD";
        this.timeKey = "com.telreto.android.feature.account.reminderview.TIME";
        this.daysAhead = 1;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {

    }

    /** Whether the period reminder is switched on; off until the user enables it. */
    public final boolean isEnabled() {
        return AppLogger.getPreferences(this.context).getBoolean(this.periodKey, false);
    }

    public final void setEnabled(boolean z) {
        if (!z) {
            cancelPeriodAlarm();
            // Storing 0 clears the time, because scheduleNextReminder treats any value of 0 or
            // less as no stored time.
            AppLogger.getPreferences(this.context).edit().putLong(this.timeKey, 0L).apply();
        }
        // Written on both branches. apply updates the in-memory preferences at once and saves to
        // disk in the background, so a read right after sees the new value.
        AppLogger.getPreferences(this.context).edit().putBoolean(this.periodKey, z).apply();
    }

    public final void cancelPeriodAlarm() {
        // Any exception from cancelling is caught here, so setEnabled(false) still goes on to
        // update the preferences.
        try {
            CycleRangeDialogs companion = PeriodAlarm.Companion;
            companion.getInstance().cancel(this.context);
        } catch (Exception e10) {
            jo.c_2.a.c(e10);
        }
    }

    public final void scheduleNextReminder(LocalDateTime localDateTime) {
        // Does nothing when the reminder is off or no date-time is given.
        if (AppLogger.getPreferences(this.context).getBoolean(this.periodKey, false) && localDateTime != null) {
            long j10 = AppLogger.getPreferences(this.context).getLong(this.timeKey, 0L);
            Instant instantOfEpochMilli = j10 > 0 ? Instant.ofEpochMilli(j10) : null;
            // The default moment is one day after the given date-time, read in the system default
            // zone.
            Instant instant = localDateTime.plusDays(this.daysAhead).atZone(ZoneId.systemDefault()).toInstant();

            // Keep a stored reminder only while it lies in the future and before the default one.
            if (instantOfEpochMilli == null || !instantOfEpochMilli.isBefore(instant) || !instantOfEpochMilli.isAfter(Instant.now())) {
                instantOfEpochMilli = instant;
            }
            // The alarm is cancelled before the check below, so an earlier alarm is dropped even
            // when nothing new is scheduled.
            cancelPeriodAlarm();

            Intrinsics.l(instantOfEpochMilli);
            // If even the default moment is already past, no alarm is set and the stored time is
            // left unchanged.
            if (!instantOfEpochMilli.isBefore(Instant.now())) {
                scheduleAlarm(instantOfEpochMilli);
                long epochMilli = instantOfEpochMilli.toEpochMilli();
                AppLogger.getPreferences(this.context).edit().putLong(this.timeKey, epochMilli).apply();
            }
        }
    }

    public final void scheduleAlarm(Instant instant) {
        long jEpochMilli = instant.toEpochMilli();
        CycleRangeDialogs companion = PeriodAlarm.Companion;

        // From here on, getTriggerTime on the shared instance returns this value. The alarm is
        // then cancelled and scheduled anew on that same instance.
        companion.getInstance().nextTriggerTime = jEpochMilli;
        companion.getInstance().cancel(this.context);
        companion.getInstance().schedule(this.context);
    }
}
