package callbacks

import app.cycle4.Account2
import app.cycle4.CycleDay
import app.cycle4.ImageSyncQueue
import com.telreto.android.io.model.receive.AccountResponse
import com.telreto.android.io.model.receive.toAccount
import io.reactivex.Single
import timber.log.Timber

/**
 * The stateless callbacks of the offline sync chains: error loggers for each step, the account
 * mappers and the descriptions written to the sync log.
 */
object SharedCallbacks {
    private fun errorLogger(step: String): (Throwable) -> Unit = { error ->
        Timber.tag("OfflineInteractor")
        Timber.e(error, "$step failed")
    }

    @JvmField val fetchAccountCallback: (Throwable) -> Unit = errorLogger("Fetching account")
    @JvmField val downloadImagesCallback: (Throwable) -> Unit = errorLogger("Downloading images")
    @JvmField val resolveAccountCallback: (Throwable) -> Unit = errorLogger("Resolving account")
    @JvmField val syncDaysCallback: (Throwable) -> Unit = errorLogger("Syncing days")

    /** The patched account comes back from the backend and is stored as the local account. */
    @JvmField val patchAccountMapper: (AccountResponse) -> Single<Account2> = { response -> Single.just(response.toAccount()) }

    /** The day sync chain ends with the fetched account. */
    @JvmField val syncDaysMapper: (Any?) -> Account2 = { account -> account as Account2 }

    @JvmField val dayDescription: (CycleDay) -> CharSequence = { day -> day.date.toString() }
    @JvmField val imageDescription: (ImageSyncQueue) -> CharSequence = { image -> image.image }
}
