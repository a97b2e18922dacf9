// Adapter: RxJava 2's io.reactivex.Observable under its minified name, with the short member names
// the callers use (u = just, p = error, k = concat, z = observeOn, B = subscribe, v = filter,
// G = takeUntil, g = ignoreElements).
package bj;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

public abstract class k_2<T> extends Observable<T> {

    public static <T> k_2<T> u(T value) {
        return RxAdapt.observable(Observable.just(value));
    }

    public static <T> k_2<T> p(Throwable error) {
        return RxAdapt.observable(Observable.<T>error(error));
    }

    public static <T> k_2<T> k(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return RxAdapt.observable(Observable.<T>concat(first, second));
    }

    public final k_2<T> z(Scheduler scheduler) {
        return RxAdapt.observable(observeOn(scheduler));
    }

    public final kj.k_2<T> B(io.reactivex.functions.Consumer<? super T> onNext,
            io.reactivex.functions.Consumer<? super Throwable> onError) {
        kj.k_2<T> observer = new kj.k_2<>(onNext, onError);
        subscribe(observer);
        return observer;
    }

    public final k_2<T> v(Object predicate) {
        return RxAdapt.observable(filter(RxAdapt.<T>predicate(predicate)));
    }

    public final <U> k_2<T> G(ObservableSource<U> other) {
        return RxAdapt.observable(takeUntil(other));
    }

    public final a_2 g() {
        return RxAdapt.completable(ignoreElements());
    }
}
