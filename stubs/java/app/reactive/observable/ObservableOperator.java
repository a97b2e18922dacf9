// Stands in for RxJava's io.reactivex.internal.operators.observable.ObservableFilter
// (Observable.filter) under the merged name app/velmemex/ui uses; the kind argument of the merged
// class is not used.
package app.reactive.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public final class ObservableOperator<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Predicate<? super T> predicate;

    @SuppressWarnings("unchecked")
    public ObservableOperator(ObservableSource source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
