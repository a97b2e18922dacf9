// Adapter: RxJava 2's io.reactivex.internal.operators.observable.ObservableFromPublisher (R8-merged)
// under its minified name: an Observable over a Publisher or an ObservableSource (i = observeOn).
package pj;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import org.reactivestreams.Publisher;

public final class k0_2<T> extends bj.k_2<T> {
    private final Observable<T> operation;

    /** Over an ObservableSource: the element type follows the source's. */
    public k0_2(ObservableSource<T> source) {
        operation = Observable.wrap(source);
    }

    @SuppressWarnings("unchecked")
    public k0_2(Object source) {
        operation = source instanceof Publisher
                ? Observable.fromPublisher((Publisher<T>) source)
                : Observable.wrap((ObservableSource<T>) source);
    }

    public final bj.k_2<T> i(Scheduler scheduler) {
        return z(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        operation.subscribe(observer);
    }
}
