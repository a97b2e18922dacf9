package rxutil

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Small Rx helpers for views: click streams and subscriptions that only handle items. */
object RxHelpers {

    /** The clicks on [view]; one Unit per click while subscribed. */
    @JvmStatic
    fun clicks(view: View): Observable<Unit> = view.clicks()

    /** Subscribes [onNext] to [source]; errors go to RxJava's global handler. */
    @JvmStatic
    fun <T : Any> subscribeNext(source: Observable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribe { onNext(it) }
}
