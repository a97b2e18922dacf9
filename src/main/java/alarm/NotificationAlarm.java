package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * A one-shot reminder alarm: subclasses give the broadcast to fire and the time to fire it at;
 * requestCode tells the alarms (and the notifications they lead to) apart.
 */
public abstract class NotificationAlarm {
    public final int requestCode;

    protected NotificationAlarm(int requestCode) {
        this.requestCode = requestCode;
    }

    public abstract long getTriggerTime();

    public abstract PendingIntent createPendingIntent(Context context);

    /**
     * Sets the alarm at getTriggerTime(); a later call with the same broadcast replaces the
     * earlier alarm, since the pending intents are updated in place.
     */
    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, getTriggerTime(), createPendingIntent(context));
    }

    /** Removes the alarm set by schedule (the same broadcast), if any. */
    public void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createPendingIntent(context));
    }
}
