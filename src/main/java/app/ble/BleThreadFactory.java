/*
 * Creates daemon threads named RxBleThread-1, RxBleThread-2 and so on, using the AtomicLong it
 * extends as an atomic counter, with normal priority 5.
 */
package app.ble;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class BleThreadFactory extends AtomicLong implements ThreadFactory {
    @Override public final Thread newThread(Runnable runnable) {
        String name = "RxBleThread-" + incrementAndGet();
        Thread thread = new BleThread(runnable, name);
        thread.setPriority(5);
        thread.setDaemon(true);
        return thread;
    }
}
