package logging

import timber.log.Timber

/**
 * The app's log: messages go to Timber, under a tag where one is given.
 */
object AppLog {

    /** The untagged log. */
    @JvmField
    val tree = TaggedLog(null)

    class TaggedLog(private val tag: String?) {
        /** The same log under [tag]. */
        fun tag(tag: String) = TaggedLog(tag)

        fun error(error: Throwable) = timber().e(error)

        fun warn(message: String) = timber().w(message)

        fun info(message: String) = timber().i(message)

        private fun timber(): Timber.Tree = if (tag != null) Timber.tag(tag) else Timber.asTree()
    }
}
