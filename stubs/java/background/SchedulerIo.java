// Adapter: RxJava 2's io scheduler (io.reactivex.schedulers.Schedulers.io()) under the name app/logging/ServiceProvider.java reads it by.
package background;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerIo {
    public static final Scheduler INSTANCE = Schedulers.io();

    private SchedulerIo() {
    }
}
