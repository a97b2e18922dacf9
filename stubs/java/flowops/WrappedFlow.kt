// Stands in for RxJava's io.reactivex.internal.operators.flowable.FlowableFromPublisher
// (Flowable.fromPublisher) under the name the cycle report screen uses.
package flowops

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class WrappedFlow<T>(private val source: Publisher<T>) : Flowable<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        source.subscribe(subscriber)
    }
}
