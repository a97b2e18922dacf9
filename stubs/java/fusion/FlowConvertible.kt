// Stands in for RxJava's io.reactivex.internal.fuseable.FuseToFlowable under the name the cycle
// report screen uses: a source that turns itself into a Flowable.
package fusion

import io.reactivex.Flowable

interface FlowConvertible<T> {
    fun toFlow(): Flowable<T>
}
