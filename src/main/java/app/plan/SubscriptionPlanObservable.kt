package app.plan

import app.subscription.SubscriptionDetails
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Observer
import org.reactivestreams.Publisher

/**
 * The subscription plans (plan texts with store prices) as they are loaded: the cached one first,
 * then every new one, from [source].
 */
class SubscriptionPlanObservable(private val source: Publisher<SubscriptionDetails>) : Observable<SubscriptionDetails>() {
    override fun subscribeActual(observer: Observer<in SubscriptionDetails>) {
        Observable.fromPublisher(source).subscribe(observer)
    }
}

/** The interactor's plan cache as a publisher: its current value, then each new one. */
@Suppress("UNCHECKED_CAST")
fun zj.b_2<*>.toPlanPublisher(): Publisher<SubscriptionDetails> =
    (this as Observable<SubscriptionDetails>).toFlowable(BackpressureStrategy.LATEST)
