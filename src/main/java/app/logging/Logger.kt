package app.logging

import timber.log.Timber

/** The app's log of failures: errors go to Timber, under a tag when one is given. */
class Logger private constructor(private val tag: String?) {

    fun tag(tag: String): Logger = Logger(tag)

    fun error(throwable: Throwable) {
        if (tag != null) {
            Timber.tag(tag).e(throwable)
        } else {
            Timber.e(throwable)
        }
    }

    fun error(message: String) {
        if (tag != null) {
            Timber.tag(tag).e(message)
        } else {
            Timber.e(message)
        }
    }

    companion object {
        @JvmField
        val logger = Logger(null)

        /** A logger writing under [tag]. */
        fun tag(tag: String): Logger = Logger(tag)
    }
}
