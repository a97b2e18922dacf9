// Stand-in for datatransport's internal WorkInitializer (transport-runtime) as the merged runnables reach it: the executor its scheduling runs on, the event store, the work scheduler and the guard.
package app.work;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class WorkScheduler {
    public final Executor executor;
    public final EventStore store;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler scheduler;
    public final SynchronizationGuard guard;

    public WorkScheduler(Executor executor, EventStore store,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
