// Adapter: RxJava 2's io.reactivex.Observer under its minified name and member names
// (c = onSubscribe, f = onNext, b = onError); the RxJava names delegate to them.
package bj;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface p_2<T> extends Observer<T> {
    void c(ej.c_2 disposable);

    void f(T value);

    void b(Throwable error);

    @Override
    void onComplete();

    @Override
    default void onSubscribe(Disposable d) {
        c(RxAdapt.disposable(d));
    }

    @Override
    default void onNext(T value) {
        f(value);
    }

    @Override
    default void onError(Throwable error) {
        b(error);
    }
}
