// Stands in for RxJava's io.reactivex.internal.operators.completable.CompletableResumeNext
// (Completable.onErrorResumeNext) under the name app/network/retrofit/RxCallAdapter uses; the kind
// argument of the merged class is not used.
package singles;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class FlatMapSingle extends Completable {
    private final CompletableSource source;
    private final Function<? super Throwable, ? extends CompletableSource> next;

    @SuppressWarnings("unchecked")
    public FlatMapSingle(int kind, CompletableSource source, Function next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).onErrorResumeNext(next).subscribe(observer);
    }
}
