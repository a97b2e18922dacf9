package errors

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Error consumers for subscriptions whose failures are only logged. */
object ErrorHandlers {

    /** Logs the error; the stream it came from has ended. */
    @JvmField
    val logError: Consumer<Throwable> = Consumer { Timber.e(it) }
}
