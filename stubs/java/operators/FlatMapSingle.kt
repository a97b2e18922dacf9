// Stands in for RxJava's io.reactivex.internal.operators.completable.CompletableDoOnEvent
// (Completable.doOnEvent: the consumer gets null on completion or the error) under the name the
// goal editor uses; the kind argument of the merged class is not used.
package operators

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer

class FlatMapSingle(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val source: CompletableSource,
    private val onEvent: Consumer<in Throwable?>
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.wrap(source).doOnEvent { onEvent.accept(it) }.subscribe(observer)
    }
}
