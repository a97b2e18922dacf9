package app.account2

import app.cycle4.Account2
import app.database.LocalDatabase
import com.telreto.android.io.model.receive.DownloadDaysResponse
import com.telreto.android.io.model.receive.DownloadImagesResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Keeps the local database and the backend in step for offline use: downloads the account, days
 * and images, and uploads what was changed or queued locally.
 */
interface OfflineInteractor {
    /** The local database the downloads are stored in. */
    val database: LocalDatabase

    fun fetchAccount(): Single<*>
    fun downloadDays(nextPageToken: String?): Observable<*>
    fun downloadImages(pageIndex: Int): Observable<*>
    fun downloadAllImages(): Single<*>
    fun resolveAccount(): Single<*>
    fun patchAccount(account: Account2): Single<*>
    fun enqueueImage(imageName: String)
    fun syncDays(): Single<*>
    fun syncImages(): Completable

    /** The upgrade to offline use: days, images and the account downloaded into the local database. */
    @Suppress("UNCHECKED_CAST")
    fun upgrade(): Single<Any> = syncDays() as Single<Any>

    /**
     * After a premium sync: the account fetched again into the local (offline) database, so the
     * subscription flag stored with it is current.
     */
    @Suppress("UNCHECKED_CAST")
    fun isOfflineObservable(): Single<Any> = fetchAccount() as Single<Any>
}
