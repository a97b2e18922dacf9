/*
 * Connects callbacks to any of the four RxJava observer kinds. Results go to the success consumer
 * or the completion action, whichever the constructor set, and failures go to the error consumer.
 * The AtomicReference holds the upstream Disposable once onSubscribe arrives. Every terminal
 * signal and dispose leaves the DISPOSED marker in it, so later signals are either dropped or
 * passed to RxJavaPlugins.
 */
package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of a request that hands each result (or the completion) to one callback and a failure
 * to the other. It is its own Disposable, so callers add it to their composite after subscribing.
 */
public final class CallbackObserver extends AtomicReference<Disposable>
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, CompletableObserver, Disposable {

    /**
     * Each constructor leaves one of onSuccess and onComplete null, and the methods below check
     * which one is set.
     */
    private final Consumer<Object> onSuccess;
    private final Action onComplete;
    private final Consumer<? super Throwable> onError;

    public CallbackObserver(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onComplete = null;
        this.onError = onError;
    }

    public CallbackObserver(Action onComplete, Consumer<? super Throwable> onError) {
        this.onSuccess = null;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    /** For an adapter that is both an Action and a Consumer: it is used as the completion action. */
    public CallbackObserver(core.LambdaAdapter onComplete, Consumer<? super Throwable> onError) {
        this((Action) onComplete, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce stores only the first upstream Disposable and does not replace it with a later
        // one.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        // With only a completion action set, Observable items are ignored and just the final
        // onComplete counts.
        if (isDisposed() || onSuccess == null) {
            return;
        }
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            // get() is the upstream Disposable, not the marker, so isDisposed stays false and the
            // onError call below still reaches the error consumer.
            Exceptions.throwIfFatal(ex);
            get().dispose();
            onError(ex);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Single and Maybe end with this signal, so the observer is marked done first. A Maybe
        // built with a completion action runs that action for a value too.
        lazySet(DisposableHelper.DISPOSED);
        try {
            if (onSuccess != null) {
                onSuccess.accept(value);
            } else if (onComplete != null) {
                onComplete.run();
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The observer is already terminated, so a failing callback goes to the global RxJava
            // error hook.
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        // Built with a success consumer only: an empty completion just marks the observer done.
        if (onComplete == null) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure after termination or disposal never reaches the error consumer a second time.
        if (isDisposed()) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Keeps both the source failure and the handler's own failure.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void dispose() {
        // Disposes the stored upstream and leaves the DISPOSED marker that isDisposed compares
        // against.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    /** For Kotlin function objects (the screens' merged lambdas): each result and each failure is passed to invoke. */
    public CallbackObserver(kotlin.jvm.functions.Function1<Object, ?> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, ?> onError) {
        this((Consumer<Object>) onSuccess::invoke, (Consumer<Throwable>) onError::invoke);
    }
}
