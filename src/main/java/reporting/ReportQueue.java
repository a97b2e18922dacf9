/*
 * Hands reports to a transport and tracks a backoff level. The constructor reads its rates from
 * config, multiplying the interval by 1000 into intervalMillis, and backs a one-thread executor
 * with a bounded queue. currentFill raises a level from 0 to 100 while that queue is full and
 * lowers it otherwise, and sendReport passes each report's event to the transport at HIGHEST
 * priority.
 */
package reporting;

import android.util.Log;

import app.onboarding.nav.CallbackHandler;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o9.q1_2;

import tasks.h_2;

import y5.a_2;
import y5.c_2;
import y5.e_2;

/** Report queue that is used for sending reports to Google Data Transport. */
public final class ReportQueue {

    public final double backoffBase;
    public final double backoffMax;
    public final long intervalMillis;
    public final e_2 transport;
    public final d3.c_2 dataTransport;
    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int backoffLevel;
    public long lastCheckMillis;

    public ReportQueue(e_2 transport, s9.a_2 config, d3.c_2 dataTransport) {
        this.backoffBase = config.d;
        this.backoffMax = config.e;
        this.intervalMillis = config.f * 1000L;
        this.transport = transport;
        this.dataTransport = dataTransport;

        // Capacity is backoffBase truncated toward zero, so a base of 4.9 gives a queue of 4;
        // ArrayBlockingQueue rejects a capacity below 1 with IllegalArgumentException.
        this.capacity = (int) this.backoffBase;
        this.queue = new ArrayBlockingQueue<>(this.capacity);
        this.executor = new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.backoffLevel = 0;
        this.lastCheckMillis = 0;
    }

    public int currentFill() {
        if (lastCheckMillis == 0) {
            lastCheckMillis = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change: with intervalMillis 60000 and 150000 ms
        // elapsed, refillRate is 2, so a full queue at level 99 moves to min(100, 101) = 100. The
        // timestamp resets only when the level moves, so partial intervals keep adding up; an
        // intervalMillis of zero makes this division throw ArithmeticException.
        final int refillRate = (int) ((System.currentTimeMillis() - lastCheckMillis) / intervalMillis);
        final boolean increasing = queue.size() == capacity;
        final int newBackoffLevel = increasing
                ? Math.min(100, backoffLevel + refillRate)
                : Math.max(0, backoffLevel - refillRate);
        if (backoffLevel != newBackoffLevel) {
            backoffLevel = newBackoffLevel;
            lastCheckMillis = System.currentTimeMillis();
        }
        return backoffLevel;
    }

    public void sendReport(m9.a_2 report, final h_2 tcs) {
        String prefix = "Sending report through Google DataTransport: ";
        String reportId = report.b;
        String tag = "FirebaseCrashlytics";
        String message = prefix + reportId;
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }

        q1_2 event = report.a;
        a_2 event2 = new a_2(event, c_2.HIGHEST);

        CallbackHandler callback_handler = new CallbackHandler(
                12,
                tcs,
                report);
        this.transport.e(event2, callback_handler);
    }
}
