// Adapter: RxJava 2's io.reactivex.internal.operators.completable.CompletableTimer under its
// minified name (Completable.timer).
package lj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;

public final class t_2 extends bj.a_2 {
    private final Completable operation;

    public t_2(long delay, TimeUnit unit, Scheduler scheduler) {
        operation = Completable.timer(delay, unit, scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
