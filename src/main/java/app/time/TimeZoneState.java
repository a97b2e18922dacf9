/*
 * Holds a single static AtomicBoolean, starting false, shared across threads.
 */
package app.time;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TimeZoneState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
