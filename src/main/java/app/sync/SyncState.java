package app.sync;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a sync is running now; the sync's end action clears running. */
public final class SyncState {
    public final AtomicBoolean running = new AtomicBoolean(false);
}
