package support

import timber.log.Timber

/** Helpers that start a log line. */
object LogMessages {
    /**
     * Tags the next log call with [tag] and returns a builder holding [message], for the caller
     * to append the values and log it through [logger].
     */
    @JvmStatic
    fun startMessage(logger: Any?, tag: String, message: String): StringBuilder {
        Timber.tag(tag)
        return StringBuilder(message)
    }
}
