// Stand-in for RxJava 2's CallbackCompletableObserver / ConsumerSingleObserver under an invented name; delegates to observers.CallbackObserver.
package kj;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Hands the completion (or each result) to one callback and a failure to the other; a Disposable. */
public final class CallbackObserver
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, CompletableObserver, Disposable {
    /**
     * Unlike RxJava's CallbackCompletableObserver and ConsumerSingleObserver, this one class takes
     * Observer, SingleObserver, MaybeObserver and CompletableObserver calls alike and passes each
     * to observers.CallbackObserver.
     */
    private final observers.CallbackObserver delegate;

    public CallbackObserver(Action onComplete, Consumer<? super Throwable> onError) {
        delegate = new observers.CallbackObserver(onComplete, onError);
    }

    public CallbackObserver(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        delegate = new observers.CallbackObserver(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        delegate.onNext(value);
    }

    @Override
    public void onSuccess(Object value) {
        delegate.onSuccess(value);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
