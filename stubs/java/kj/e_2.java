// Adapter: RxJava 2's io.reactivex.internal.observers.CallbackCompletableObserver (a Disposable)
// under its minified name: (onComplete, onError); delegates to a real CallbackCompletableObserver.
package kj;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class e_2 implements CompletableObserver, Disposable {
    private final CallbackCompletableObserver delegate;

    public e_2(Action onComplete, Consumer<? super Throwable> onError) {
        // RxJava's CallbackCompletableObserver constructor takes onError first, so the two
        // arguments are swapped here.
        delegate = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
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
