package b9

import io.reactivex.functions.Consumer

/** The onError handler of subscriptions whose failures are only logged (dispatch.AppDispatchers). */
val defaultErrorHandler: Consumer<Throwable> = dispatch.AppDispatchers.defaultErrorHandler
