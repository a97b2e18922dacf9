// RxJava 2's Observable under its R8 name: f = combineLatest, q = observeOn, s = subscribe(onNext, onError,
// onComplete, onSubscribe).
package ki;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * Wraps an RxJava Observable; each operator returns a new p_2 around the resulting stream and
 * leaves this one unchanged.
 */
public final class p_2<T> {
    public final Observable<T> observable;

    public p_2(Observable<T> observable) {
        this.observable = observable;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> p_2<T> f(ObservableSource first, ObservableSource second, BiFunction combiner) {
        return new p_2<T>(Observable.combineLatest(first, second, combiner));
    }

    public p_2<T> q(v_2 scheduler) {
        // Everything downstream receives items on the scheduler held by the v_2.
        return new p_2<T>(observable.observeOn(scheduler.scheduler));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Disposable s(Consumer onNext, Consumer onError, Action onComplete, Consumer onSubscribe) {
        return observable.subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
