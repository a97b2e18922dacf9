// Stand-in for RxJava 2's CompletablePeek under an invented name: (source, onError, onComplete, onAfterTerminate), as lj.p_2.
package lj;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class PeekOperation extends bj.a_2 {
    private final p_2 operation;

    public PeekOperation(CompletableSource source, Object onError, Object onComplete, Object onAfterTerminate) {
        operation = new p_2(source, onError, onComplete, onAfterTerminate);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
