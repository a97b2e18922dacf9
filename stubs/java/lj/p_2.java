// Adapter: RxJava 2's io.reactivex.internal.operators.completable.CompletablePeek under its minified
// name: (source, onError, onComplete, onAfterTerminate).
package lj;

import bj.RxAdapt;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class p_2 extends bj.a_2 {
    private final Completable operation;

    /**
     * Only three hooks; RxJava's CompletablePeek also takes onSubscribe, onTerminate and
     * onDispose, which this stub lacks.
     */
    public p_2(CompletableSource source, Object onError, Object onComplete, Object onAfterTerminate) {
        operation = Completable.wrap(source)
                .doOnError(RxAdapt.<Throwable>consumer(onError))
                .doOnComplete(RxAdapt.action(onComplete))
                .doAfterTerminate(RxAdapt.action(onAfterTerminate));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
