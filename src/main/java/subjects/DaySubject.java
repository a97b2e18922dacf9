/*
 * Wraps one PublishSubject and forwards each Subject method to it. Observers and emitters of this
 * class get the inner subject's behaviour, including its terminal state.
 */
package subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The update signal of the day cache: a hot stream that tells observers the cached days changed. */
public class DaySubject extends Subject<Object> {
    public final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Observers attach to the inner subject, so one that subscribes after an onNext does not
        // get that value.
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        subject.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        // After onError or onComplete the inner subject is terminated. Later onNext calls are
        // dropped, and new subscribers get only the terminal event.
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
