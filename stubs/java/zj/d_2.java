// Adapter: RxJava 2's io.reactivex.subjects.PublishSubject under its minified name (f = onNext,
// b = onError, c = onSubscribe); delegates to a real PublishSubject (or, for zj.b_2, to another Subject).
package zj;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class d_2<T> extends bj.k_2<T> implements bj.p_2<T> {
    final Subject<T> subject;

    public d_2() {
        this(PublishSubject.<T>create());
    }

    d_2(Subject<T> subject) {
        this.subject = subject;
    }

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
