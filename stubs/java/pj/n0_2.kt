// Stands in for RxJava's io.reactivex.internal.operators.observable.ObservableFilter
// (Observable.filter) under the minified name the daily log temperature row uses; the kind
// argument of the merged class is not used.
package pj

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Predicate

class n0_2<T>(
    private val source: ObservableSource<T>,
    private val predicate: (T) -> Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Observable<T>() {
    /** The same filter with an RxJava predicate (the calendar's CalendarCallbacks). */
    constructor(source: ObservableSource<T>, predicate: Predicate<in T>, kind: Int) :
        this(source, { value: T -> predicate.test(value!!) }, kind)

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).filter { predicate(it) }.subscribe(observer)
    }
}
