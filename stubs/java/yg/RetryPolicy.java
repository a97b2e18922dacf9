// Stand-in for the Shopify Buy SDK's RetryHandler fields: attempts made (a), attempt cap (b), first delay in ms (c), backoff factor (d), and the condition a result must meet to be retried (e).
package yg;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public class RetryPolicy {
    public final AtomicInteger a = new AtomicInteger();
    public final int b;
    public final long c;
    public final double d;
    public final Function1<Object, Object> e;

    public RetryPolicy(int maxCount, long delayMs, double backoffMultiplier, Function1<Object, Object> condition) {
        this.b = maxCount;
        this.c = delayMs;
        this.d = backoffMultiplier;
        this.e = condition;
    }
}
