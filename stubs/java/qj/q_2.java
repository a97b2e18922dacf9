// Adapter: RxJava 2's SingleObserveOn / SingleSubscribeOn (R8-merged) under their minified name.
package qj;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class q_2<T> extends bj.v_2<T> {
    private final Single<T> operation;

    public q_2(SingleSource<T> source, Scheduler scheduler, boolean observeOn) {
        Single<T> single = Single.wrap(source);
        // The flag chooses between two operators that RxJava keeps as separate classes.
        operation = observeOn ? single.observeOn(scheduler) : single.subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operation.subscribe(observer);
    }
}
