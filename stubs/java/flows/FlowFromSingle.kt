// Stands in for RxJava's io.reactivex.internal.operators.single.SingleToFlowable
// (Single.toFlowable) under the name the cycle report screen uses; the kind argument of the
// merged class is not used.
package flows

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.reactivestreams.Subscriber

class FlowFromSingle<T>(@Suppress("UNUSED_PARAMETER") kind: Int, private val source: SingleSource<T>) : Flowable<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        Single.wrap(source).toFlowable().subscribe(subscriber)
    }
}
