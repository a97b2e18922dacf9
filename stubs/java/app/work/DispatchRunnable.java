// Stand-in for datatransport's internal WorkInitializer lambda (ensureContextsScheduled): inside the guard, every active transport context is scheduled for its first attempt.
package app.work;

import com.google.android.datatransport.runtime.TransportContext;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final WorkScheduler initializer;

    public DispatchRunnable(int kind, WorkScheduler initializer) {
        this.kind = kind;
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.guard.runCriticalSection(() -> {
            for (TransportContext context : initializer.store.loadActiveContexts()) {
                initializer.scheduler.schedule(context, 1);
            }
            return null;
        });
    }
}
