// Adapter: RxJava 2's io.reactivex.internal.operators.observable.ObservableAmb under its minified
// name: (kind, sources array or null, sources iterable); the first source to signal wins.
package oj;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class b_2<T> extends bj.k_2<T> {
    private final Observable<T> operation;

    public b_2(@SuppressWarnings("unused") int kind, ObservableSource<? extends T>[] sources,
            Iterable<? extends ObservableSource<? extends T>> sourcesIterable) {
        operation = sources != null ? Observable.ambArray(sources) : Observable.amb(sourcesIterable);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        operation.subscribe(observer);
    }
}
