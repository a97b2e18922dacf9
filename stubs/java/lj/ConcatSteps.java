// Stand-in for RxJava 2's CompletableConcatArray under an invented name: runs the sources one after another, from index start.
package lj;

import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class ConcatSteps extends bj.a_2 {
    private final Completable operation;

    public ConcatSteps(CompletableSource[] sources, int start) {
        operation = Completable.concatArray(Arrays.copyOfRange(sources, start, sources.length));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operation.subscribe(observer);
    }
}
