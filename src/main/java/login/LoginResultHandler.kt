package login

import app.account.state.Idle
import app.dailylog.view.SwitchLambda
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * The login screen's request step: each trigger (the force flag) is handed to [request], which
 * returns that attempt's login request (a Single); flatMap keeps earlier attempts running. Each attempt
 * becomes the login states the screen shows: Idle while it runs, then Success with the account, or
 * Failure / FailureAlreadyLoggedIn (SwitchLambda kinds 21 and 22). The same step as
 * app.account.state.CallbackActionTransformer of the older login screen.
 */
class LoginResultHandler(private val request: (Any?) -> Any?) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.flatMap { trigger ->
            Single.wrap(request(trigger) as SingleSource<Any>).toObservable()
                .map { account -> SwitchLambda.TO_SUCCESS.invoke(account) }
                .onErrorResumeNext { error: Throwable -> SwitchLambda.TO_FAILURE.invoke(error) as Observable<Any> }
                .startWith(Idle.INSTANCE)
        }
}
