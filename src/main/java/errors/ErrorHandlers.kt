package errors

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Error consumers for subscriptions whose failures are only logged. */
object ErrorHandlers {

    /** Logs the error; the stream it came from has ended. */
    @JvmField
    val logError: Consumer<Throwable> = Consumer { Timber.e(it) }

    /** The error consumer of the screens' click streams: logs the error. */
    @JvmField
    val DEFAULT: Consumer<Throwable> = Consumer { Timber.e(it) }

    /** Removing an article from the followed topics failed. */
    @JvmField
    val removeFailed: (Throwable) -> Unit = { Timber.e(it, "Removing the article from the topics failed") }

    /** Adding an article to the followed topics failed. */
    @JvmField
    val addFailed: (Throwable) -> Unit = { Timber.e(it, "Adding the article to the topics failed") }
}
