/*
 * Ignores clicks that arrive sooner than minIntervalMillis after the last accepted click, and runs
 * the action for every other click.
 */
package app.dates;

import android.os.SystemClock;
import android.view.View;

import intrinsics.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final long minIntervalMillis;
    public final nk.a_2 action;

    public ThrottledClickListener(
            long minIntervalMillis, nk.a_2 action) {

        this.minIntervalMillis = minIntervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.n(v, "v");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Time comes from elapsedRealtime, which counts since boot and ignores wall-clock changes.
        // lastClickTime starts at 0, so the first click passes unless the device booted less than
        // minIntervalMillis ago.
        long sinceLastClick = elapsedRealtime - this.lastClickTime;
        if (sinceLastClick < this.minIntervalMillis) return;
        this.action.g();
        // The time is recorded only after the action returns, so if the action throws, the
        // previous time stays in place.
        this.lastClickTime = elapsedRealtime;
    }
}
