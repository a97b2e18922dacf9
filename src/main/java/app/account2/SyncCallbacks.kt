/*
 * Each lambda logs the throwable under the OfflineInteractor tag, with a message naming the step
 * that failed.
 */
package app.account2

import timber.log.Timber

/** Error loggers of the image sync chains. */
object SyncCallbacks {
    /**
     * Timber.tag applies to the next log call only, so it is set right before each e().
     */
    @JvmField val syncImagesCallback: (Throwable) -> Unit = { error ->
        Timber.tag("OfflineInteractor")
        Timber.e(error, "Syncing queued data failed")
    }

    @JvmField val imageUploadCallback: (Throwable) -> Unit = { error ->
        Timber.tag("OfflineInteractor")
        Timber.e(error, "Uploading images failed")
    }
}
