// Stand-in for the Shopify Buy SDK's internal retrying graph call: the pending callback (a), the retry policy (d), the executor retries are scheduled on (e), the main-thread handler results are posted to (f), and the call to run again (g).
package yg;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
    public final AtomicReference<Object> a;
    public final RetryPolicy d;
    public final ScheduledExecutorService e;
    public final Handler f;
    public final Runnable g;

    public d_2(Object callback, RetryPolicy policy, ScheduledExecutorService executor, Handler handler, Runnable call) {
        this.a = new AtomicReference<>(callback);
        this.d = policy;
        this.e = executor;
        this.f = handler;
        this.g = call;
    }
}
