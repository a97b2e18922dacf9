// Adapter: RxJava's I/O scheduler (Schedulers.io()) under the name the code reads it by.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoSchedulers {
    public static final Scheduler IO = Schedulers.io();

    private IoSchedulers() {
    }
}
