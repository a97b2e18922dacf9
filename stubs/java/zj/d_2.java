// Adapter: RxJava 2's io.reactivex.subjects.PublishSubject under its minified name (f = onNext,
// b = onError, c = onSubscribe); delegates to a real PublishSubject.
package zj;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

public final class d_2<T> extends bj.k_2<T> implements bj.p_2<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    @Override
    public void c(ej.c_2 disposable) {
        subject.onSubscribe(disposable);
    }

    @Override
    public void f(T value) {
        subject.onNext(value);
    }

    @Override
    public void b(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
