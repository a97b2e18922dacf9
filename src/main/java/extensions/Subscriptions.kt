package extensions

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import streams.BackgroundExecutors

/** Subscribes [onNext] to this stream; a failure is only logged (BackgroundExecutors.subscribeSafely). */
fun <T> Observable<T>.subscribeSafely(onNext: (T) -> Unit): Disposable =
    BackgroundExecutors.subscribeSafely(this, onNext)
