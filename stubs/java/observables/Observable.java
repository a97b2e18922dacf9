// Stands in for RxJava's io.reactivex.internal.operators.single.SingleResumeNext
// (Single.onErrorResumeNext with a function) under the merged name app/network/retrofit/RxCallAdapter
// uses; the kind argument of the merged class is not used.
package observables;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class Observable<T> extends Single<T> {
    private final SingleSource<T> source;
    private final Function<? super Throwable, ? extends SingleSource<? extends T>> next;

    @SuppressWarnings("unchecked")
    public Observable(SingleSource<T> source, Function next, int kind) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).onErrorResumeNext(next).subscribe(observer);
    }
}
