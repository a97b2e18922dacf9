// Stands in for RxJava's io.reactivex.internal.operators.flowable.FlowableSingleSingle
// (Flowable.single / singleOrError) under the name the cycle report screen uses; the kind argument
// of the merged class is not used.
package flowops

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleObserver
import org.reactivestreams.Publisher

class SingleFromFlow<T : Any>(
    private val source: Publisher<T>,
    private val defaultValue: T?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        val flow = Flowable.fromPublisher(source)
        (if (defaultValue == null) flow.singleOrError() else flow.single(defaultValue)).subscribe(observer)
    }
}
