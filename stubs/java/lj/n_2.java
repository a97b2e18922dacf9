// Adapter: RxJava 2's CompletableObserveOn / CompletableSubscribeOn (R8-merged) under their minified
// name; Completable.observeOn or subscribeOn on the given scheduler.
package lj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class n_2 extends bj.a_2 {
    private final Completable operation;

    public n_2(CompletableSource source, Scheduler scheduler, boolean observeOn) {
        Completable completable = Completable.wrap(source);
        operation = observeOn ? completable.observeOn(scheduler) : completable.subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
