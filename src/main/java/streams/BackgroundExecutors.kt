/*
 * Subscribes to an Observable or Flowable with the given value callback and an error callback that
 * logs the throwable through Timber. An error therefore ends the stream without reaching RxJava's
 * global handler.
 */
package streams

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/** Subscriptions whose failures are only logged. */
object BackgroundExecutors {

    @JvmStatic
    fun <T> subscribeSafely(source: Observable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribe({ onNext(it) }, { Timber.e(it) })

    @JvmStatic
    fun <T> subscribeSafely(source: Flowable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribe({ onNext(it) }, { Timber.e(it) })
}
