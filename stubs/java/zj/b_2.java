// Adapter: RxJava 2's io.reactivex.subjects.BehaviorSubject under its minified name (L = createDefault,
// M = getValue, f = onNext, b = onError, c = onSubscribe); delegates to a real BehaviorSubject.
package zj;

import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

public final class b_2<T> extends bj.k_2<T> implements bj.p_2<T> {
    private final BehaviorSubject<T> subject;

    public b_2() {
        this(BehaviorSubject.<T>create());
    }

    private b_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> b_2<T> L(T defaultValue) {
        return new b_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public T M() {
        return subject.getValue();
    }

    public T getValue() {
        return subject.getValue();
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
