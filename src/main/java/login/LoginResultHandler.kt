package login

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * The login screen's request step: each trigger (the force flag) is handed to [request], which
 * returns that attempt's login request (a Single); flatMap keeps earlier attempts running. The same step as
 * app.account.state.CallbackActionTransformer of the older login screen.
 */
class LoginResultHandler(private val request: (Any?) -> Any?) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.flatMap { trigger -> Single.wrap(request(trigger) as SingleSource<Any>).toObservable() }
}
