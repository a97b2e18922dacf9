/*
 * Runs offline sync of the account, days and images as RxJava 2 chains. Each method calls the
 * server and adds an OfflineSyncTask stage, picked by case number, that pages on, stores results
 * or starts the next request. Day and image paging is recursive, so one subscription emits every
 * page in order. Store access casts database to TrackingQueries, so the instance passed in must be
 * one.
 */
package app.account2

import adapters.FunctionAdapter as FlowableFunctionAdapter
import app.cycle3.OvyAlgorithm
import callbacks.SharedCallbacks
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.model.receive.AccountResponse
import com.telreto.android.io.model.toOnBoardingDataBuilder
import app.database.LocalDatabase
import app.database.TrackingQueries as LocalDatabaseImpl
import app.device.DeviceConfigurationProvider
import app.cycle4.Account2
import app.cycle4.ImageSyncQueue
import app.cycle4.ImageSyncMapper as ImageSyncQueueBinder
import persistence.DaySaver
import retry.RetryTrigger
import app.account2.ResultMapper as FunctionAdapter
import app.account2.ResultConsumer as ConsumerAdapter
import io.reactivex.Completable
import app.cash.sqldelight.db.SqlPreparedStatement
import com.telreto.android.io.model.receive.DownloadDaysResponse
import com.telreto.android.io.model.receive.DownloadImagesResponse
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import io.reactivex.Flowable
import java.util.concurrent.Callable

class OfflineRepository(
    override val database: LocalDatabase,
    val ovyApiInterface: OvyApiInterface,
    val ovyAlgorithm: OvyAlgorithm,
    val deviceConfigurationProvider: DeviceConfigurationProvider
) : OfflineInteractor, db.Database {
    /**
     * OfflineSyncTask case 0 converts the response to an Account2, stores it in a transaction and
     * emits it, so subscribers get the stored account.
     */
    override fun fetchAccount(): Single<*> {
        val myAccount: Single<AccountResponse> = ovyApiInterface.getMyAccount()
        val toAccount = FunctionAdapter(11, OfflineSyncTask(this, 0))
        val account = myAccount.map(toAccount)
        val onResult = ConsumerAdapter(9, SharedCallbacks.fetchAccountCallback)
        return account.doOnError(onResult)
    }

    /**
     * Pages hold 100 days each. Case 1 re-emits each page and appends the request for the next one
     * while nextPageToken is non-blank. For example, a page with token t1 followed by a page with
     * a blank token yields two pages, fetched one after the other.
     */
    override fun downloadDays(nextPageToken: String?) =
        ovyApiInterface.downloadDays(100, nextPageToken).concatMap(FunctionAdapter(12, OfflineSyncTask(this, 1)) as Function<DownloadDaysResponse, Observable<Any>>)

    /**
     * Pages hold 10 images each. Case 3 requests the response's pageIndex next and stops at -1, so
     * pageIndex names the following page, not the current one.
     */
    override fun downloadImages(pageIndex: Int) =
        ovyApiInterface.downloadImages(10, pageIndex).concatMap(FunctionAdapter(13, OfflineSyncTask(this, 3)) as Function<DownloadImagesResponse, Observable<Any>>)

    override fun downloadAllImages(): Single<*> {
        val pages = downloadImages(0)
        ObjectHelper.verifyPositive(16, "capacityHint")
        // All pages are gathered before case 2 stores their images in one transaction, so if any
        // page fails, nothing is stored.
        val imageLists = pages.toList(16)
        val saveImages = ConsumerAdapter(10, OfflineSyncTask(this, 2))
        val saved = imageLists.doOnSuccess(saveImages)
        val onResult = ConsumerAdapter(11, SharedCallbacks.downloadImagesCallback)
        return saved.doOnError(onResult)
    }

    override fun resolveAccount(): Single<*> {
        // The store is read when resolveAccount is called, not when the returned Single is
        // subscribed.
        val account = (database as LocalDatabaseImpl).listQuery.selectCurrentAccount().executeAsOneOrNull() as Account2?
        val result: Single<*>
        // Without a stored account, the server copy is fetched. Otherwise the stored one is
        // patched, and case 4, which needs an Account2, clears its sync-queue entry and writes it
        // back.
        if (account == null) {
            result = fetchAccount()
        } else {
            val patched = patchAccount(account)
            val saveAccount = FunctionAdapter(6, OfflineSyncTask(this, 4))
            result = patched.flatMap(saveAccount as Function<Any?, Single<Any?>>)
        }
        val onResult = ConsumerAdapter(5, SharedCallbacks.resolveAccountCallback)
        return result.doOnError(onResult)
    }

    override fun patchAccount(account: Account2): Single<*> {
        val data = account.toOnBoardingDataBuilder()
        val locale = DeviceConfigurationProvider.getLocale()
        val patch = data.copy(timezone = DeviceConfigurationProvider.getTimezone(), locale = locale)
        val response: Single<AccountResponse> = ovyApiInterface.patchMyAccount(patch)
        val mapper = FunctionAdapter(8, SharedCallbacks.patchAccountMapper)
        return response.flatMap(mapper as Function<AccountResponse, Single<Any?>>)
    }

    override fun enqueueImage(imageName: String) {
        val queries = (database as LocalDatabaseImpl).updateQuery
        // Queue rows get a random id between 0 and 999
        val image = ImageSyncQueue((Math.random() * 1000).toInt(), imageName)
        val identifier: Int = -808199126
        val binder = ImageSyncQueueBinder(20, queries, image)
        // Because of INSERT OR REPLACE, a row with the same id is overwritten. notifyListeners
        // then makes queries watching ImageSyncQueue re-run.
        queries.sqlDriver().execute(identifier, "INSERT OR REPLACE INTO ImageSyncQueue\nVALUES (?, ?)", 2, binder as Function1<SqlPreparedStatement, Unit>)
        queries.sqlDriver().notifyListeners("ImageSyncQueue")
    }

    override fun syncDays(): Single<*> {
        // The stages run in order: store the day pages, then case 8 stores all images, then case 9
        // fetches the account. Both cases cast the prior value to List, so it must be a non-null
        // list.
        val savedDays = DaySaver.saveDays(downloadDays(null), database)
        val images = savedDays.flatMap(FunctionAdapter(3, OfflineSyncTask(this, 8)) as Function<Any?, Single<Any?>>)
        val account = images.flatMap(FunctionAdapter(4, OfflineSyncTask(this, 9)) as Function<Any?, Single<Any?>>)
        val handled = account.doOnError(ConsumerAdapter(4, SharedCallbacks.syncDaysCallback))
        val retryTrigger = RetryTrigger(2, this)
        // retryWhen resubscribes from downloadDays(null) whenever RetryTrigger's publisher emits.
        // doOnError comes before it, so each failed attempt reaches the callback.
        val repeating = handled.retryWhen(FlowableFunctionAdapter(12, retryTrigger) as Function<Flowable<Throwable>, Publisher<*>>)
        val mapper = FunctionAdapter(5, SharedCallbacks.syncDaysMapper)
        return repeating.map(mapper)
    }

    override fun syncImages(): Completable {
        val queuedImages = Maybe.create(QuerySubscriber(this, 1)).subscribeOn(Schedulers.io())
        // Case 7 patches the queued list to the server as CycleDay rows. An empty Maybe skips this
        // step and goes on to the deferred steps.
        val upload: Completable = queuedImages.flatMapCompletable(FunctionAdapter(9, OfflineSyncTask(this, 7)) as Function<Any?, Completable>)
        // defer creates each follow-up step only after the previous one completes, so any failure
        // skips the rest.
        val afterFirstAction = upload.andThen(Completable.defer(DataCallable(this, 0) as Callable<Completable>))
        val afterSecondAction = afterFirstAction.andThen(Completable.defer(DataCallable(this, 1) as Callable<Completable>))
        val onResult = ConsumerAdapter(8, SyncCallbacks.syncImagesCallback)
        return afterSecondAction.doOnError(onResult)
    }

    /** The stored account, or null before one was saved (as [resolveAccount] reads it). */
    override fun account(): Account2? =
        (database as LocalDatabaseImpl).listQuery.selectCurrentAccount().executeAsOneOrNull() as Account2?

    /**
     * Loads the account from the server into the store ([fetchAccount], which reports a failure to
     * its callback); runs on the caller's (background) thread.
     */
    override suspend fun refreshAccount() {
        // Blocks until the fetch finishes and rethrows any failure to the caller.
        fetchAccount().ignoreElement().blockingAwait()
    }
}
