// Stands in for RxJava's io.reactivex.internal.operators.observable.ObservableFlatMapSingle
// (Observable.flatMapSingle) under the minified name the breast self-exam reminder screen uses;
// the kind argument of the merged class is not used.
package pj

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleSource

class t0_2<T, R>(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val source: ObservableSource<T>,
    private val mapper: (T) -> SingleSource<out R>,
    private val delayErrors: Boolean
) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) {
        Observable.wrap(source).flatMapSingle({ mapper(it) }, delayErrors).subscribe(observer)
    }
}
