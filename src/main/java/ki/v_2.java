// RxJava 2's Scheduler under its R8 name: the scheduler a stream is observed on.
package ki;

import io.reactivex.Scheduler;

public final class v_2 {
    public final Scheduler scheduler;

    public v_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
