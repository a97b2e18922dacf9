// Adapter: RxJava 2's io.reactivex.internal.observers.ConsumerSingleObserver (a Disposable) under
// its minified name: (onSuccess, onError); delegates to a real ConsumerSingleObserver.
package kj;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Unlike RxJava's ConsumerSingleObserver, this is no AtomicReference and has no hasCustomOnError;
 * each call goes to the inner observer.
 */
public final class f_2<T> implements SingleObserver<T>, Disposable {
    private final ConsumerSingleObserver<T> delegate;

    public f_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        delegate = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        delegate.onSuccess(value);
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
