// Adapter: RxJava 2's io.reactivex.internal.observers.LambdaObserver (a Disposable) under its
// minified name: (onNext, onError); delegates to a real LambdaObserver.
package kj;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class k_2<T> implements Observer<T>, Disposable {
    private final LambdaObserver<T> delegate;

    public k_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Takes only onNext and onError; completion and subscription get RxJava's empty callbacks,
        // while LambdaObserver itself takes all four.
        delegate = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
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
