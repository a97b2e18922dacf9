// Stands in for RxJava's io.reactivex.internal.operators.single.SingleMap (Single.map) under the
// name the cycle report screen uses; the kind argument of the merged class is not used.
package singles

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

class MappedSingle<T, R>(
    private val source: SingleSource<T>,
    private val mapper: (T) -> R,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        Single.wrap(source).map { mapper(it) }.subscribe(observer)
    }
}
