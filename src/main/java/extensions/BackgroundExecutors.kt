package extensions

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

/** Subscription helpers for callbacks written as Kotlin functions. */
object BackgroundExecutors {

    /** Calls [onNext] with every value; an error goes to RxJava's global error handler. */
    @JvmStatic
    fun <T> runInBackground(source: Flowable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribe({ onNext(it) }, Functions.ON_ERROR_MISSING)
}
