/*
 * Holds the per-stage logic of the repository's RxJava chains in one function object whose
 * caseIndex picks the behaviour: map a response, continue paging, write to the database, or start
 * the next server call. invoke dispatches on caseIndex and hands index 7 and unknown indexes to
 * syncQueue, and indexes 8 and 9 to reload. Each case casts its argument to the type its stage
 * receives, so a task wired into the wrong chain fails with ClassCastException.
 */
package app.account2

import accountsync.AccountSyncCallback
import app.cycle3.FertilityPredictor as OvyAlgorithmImpl
import callbacks.SharedCallbacks
import com.telreto.android.io.model.receive.AccountResponse
import com.telreto.android.io.model.receive.DownloadDaysResponse
import com.telreto.android.io.model.receive.DownloadImagesResponse
import com.telreto.android.io.model.receive.ImageResponse
import com.telreto.android.io.model.receive.OvulationImagesResponse
import com.telreto.android.io.model.receive.asRequest
import com.telreto.android.io.model.receive.toAccount
import app.logging.AppConfig
import daysync.DaySyncAction
import app.account2.ImageSaveLambda as ImageQueueAction
import app.database.TrackingQueries as LocalDatabaseImpl
import app.account2.ResultConsumer as ConsumerAdapter
import app.util.TaskRunner
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import timber.log.Timber
import app.cycle4.Account2
import app.cycle4.CycleDay
import app.cycle4.ImageSyncQueue
import java.io.File
import kotlin.jvm.internal.Lambda
import app.helpers.ComponentLocator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.velmemex.ui.TransactionCallback

class OfflineSyncTask(val repository: OfflineRepository, val caseIndex: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    fun syncQueue(list: List<*>): CompletableSource = when (caseIndex) {
        7 -> {
            val days = list as List<CycleDay>
            val tree = Timber.asTree()
            Timber.tag("OfflineInteractor")
            tree.d("Syncing days with backend: " + days.joinToString(transform = SharedCallbacks.dayDescription))
            val completable = repository.ovyApiInterface.patchDays(days.map { it.asRequest() })
            val onPatched = DaySyncAction(9, repository, list)
            completable.doOnComplete(onPatched)
        }
        else -> {
            val images = list as List<ImageSyncQueue>
            val tree = Timber.asTree()
            Timber.tag("OfflineInteractor")
            tree.d("Syncing days with backend: " + images.joinToString(transform = SharedCallbacks.imageDescription))
            val uploads = ArrayList<Single<OvulationImagesResponse>>()
            for (image in images) {
                val imageDirectory = ComponentLocator.getMediaDirectory(AppConfig.config.application.baseContext)
                val imageName = image.image
                // The extension is replaced with .jpg: "scan.png" becomes "scan.jpg", "a.b.png"
                // becomes "a.b.jpg", and a name with no dot just gains ".jpg". The form part still
                // carries the original name.
                val file = File(imageDirectory.absolutePath + "/" + imageName.substringBeforeLast(".") + ".jpg")
                val body = file.asRequestBody("image/*".toMediaType())
                val part = MultipartBody.Part.createFormData("file", image.image, body)
                uploads.add(repository.ovyApiInterface.uploadOvulationImages(part))
            }
            // merge subscribes to all uploads at once, and toList collects the responses in
            // completion order. ImageQueueAction case 1 gets the original queue list only if every
            // upload succeeds. An empty queue succeeds at once with an empty list.
            val sources = Single.merge(uploads)
            val merged = sources
            val responses = merged.toList()
            val onUploaded = ConsumerAdapter(13, ImageQueueAction(repository, list, 1))
            val handled = responses.doOnSuccess(onUploaded)
            val logged = ConsumerAdapter(14, SyncCallbacks.imageUploadCallback)
            handled.doOnError(logged).ignoreElement()
        }
    }

    fun reload(list: List<*>): SingleSource<*> = when (caseIndex) {
        // Both indexes ignore list and start a new request, which becomes the next stage of
        // syncDays.
        8 -> repository.downloadAllImages()
        else -> repository.fetchAccount()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            val response = p1 as AccountResponse
            val database = repository.database
            val account = response.toAccount()
            // The store write happens inside this map step, before the account is emitted.
            TaskRunner.transaction(database, TransactionCallback(database, account, response, 18))
            account
        }
        1 -> {
            val response = p1 as DownloadDaysResponse
            val nextPageToken = response.nextPageToken
            if (nextPageToken.isNullOrBlank()) {
                Observable.just(response)
            } else {
                // concat subscribes to the next page only after this one completes, which keeps
                // the pages in order.
                Observable.concat<Any>(Observable.just(response), repository.downloadDays(nextPageToken))
            }
        }
        2 -> {
            val responses = p1 as List<DownloadImagesResponse>
            val images = ArrayList<ImageResponse>()
            for (response in responses) {
                images.addAll(response.images)
            }
            val imageResponses = ArrayList<ImageResponse>(images.size)
            for (image in images) {
                imageResponses.add(image)
            }
            // The images from every page are saved together in one transaction.
            TaskRunner.transaction(repository.database, ImageQueueAction(repository, imageResponses, 0))
            Unit
        }
        3 -> {
            val response = p1 as DownloadImagesResponse
            val pageIndex = response.pageIndex
            if (pageIndex == -1) {
                Observable.just(response)
            } else {
                Observable.concat<Any>(Observable.just(response), repository.downloadImages(pageIndex))
            }
        }
        4 -> {
            // Removes the account's sync-queue row by databaseId, inserts the account, and emits
            // it for the next stage.
            val account = p1 as Account2
            (repository.database as LocalDatabaseImpl).countQuery.deleteSyncQueueByIds(setOf(account.databaseId))
            (repository.database as LocalDatabaseImpl).listQuery.insertAccount(account)
            Single.just(account)
        }
        5 -> {
            // The error itself is ignored; whatever it was, the algorithm's cache is reloaded.
            p1 as Throwable?
            (repository.ovyAlgorithm as OvyAlgorithmImpl).reloadCache()
            Unit
        }
        6 -> {
            val account = p1 as Account2
            val tree = Timber.asTree()
            Timber.tag("OfflineInteractor")
            tree.d("Syncing account with backend: " + account.databaseId)
            val patched = repository.patchAccount(account)
            val onPatched = ConsumerAdapter(12, AccountSyncCallback(1, repository, account))
            // AccountSyncCallback runs only after a successful patch, and ignoreElement turns the
            // result into a Completable.
            patched.doOnSuccess(onPatched).ignoreElement()
        }
        7 -> syncQueue(p1 as List<*>)
        8 -> reload(p1 as List<*>)
        9 -> reload(p1 as List<*>)
        else -> syncQueue(p1 as List<*>)
    }
}
