package observers

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver

/**
 * Completable observer that runs [onComplete] on completion and hands a failure to [onError];
 * disposable, so a screen can drop it with its other subscriptions.
 */
class CompletionObserver(onComplete: Action, onError: Consumer<in Throwable>) : CompletableObserver, Disposable {

    private val delegate = CallbackCompletableObserver(onError, onComplete)

    override fun onSubscribe(d: Disposable) = delegate.onSubscribe(d)

    override fun onComplete() = delegate.onComplete()

    override fun onError(e: Throwable) = delegate.onError(e)

    override fun dispose() = delegate.dispose()

    override fun isDisposed(): Boolean = delegate.isDisposed

    /** For a Kotlin function object as the failure handler (the screens' merged lambdas). */
    constructor(onComplete: Action, onError: Function1<Throwable, Any?>) : this(onComplete, Consumer<Throwable> { onError.invoke(it) })
}
