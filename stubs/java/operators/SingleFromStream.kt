// Stands in for RxJava's io.reactivex.internal.operators.observable.ObservableElementAtSingle
// (Observable.firstOrError) under the name the cycle report screen uses.
package operators

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleObserver

class SingleFromStream<T>(private val source: ObservableSource<T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        Observable.wrap(source).firstOrError().subscribe(observer)
    }
}
