// Stand-in for RxJava 2's R8-merged Completable operators under an invented name; kind as in lj.b_2 (1 = doOnEvent).
package lj;

import io.reactivex.CompletableObserver;

public final class MergedOperation extends bj.a_2 {
    private final b_2 operation;

    public MergedOperation(int kind, Object source, Object argument) {
        operation = new b_2(kind, source, argument);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
