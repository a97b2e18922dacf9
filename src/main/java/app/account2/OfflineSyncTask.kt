package app.account2

import accountsync.AccountSyncCallback
import algorithm.OvyAlgorithmImpl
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
import dbimpl.LocalDatabaseImpl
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
    fun syncQueue(list: List<*>): bj.e_2 = when (caseIndex) {
        // Case 7 patches local days to the backend and runs DaySyncAction once the patch
        // completes.
        7 -> {
            val days = list as List<CycleDay>
            val tree = jo.c_2.a
            tree.r("OfflineInteractor")
            tree.h("Syncing days with backend: " + days.joinToString(transform = SharedCallbacks.dayDescription))
            val completable = repository.ovyApiInterface.patchDays(days.map { it.asRequest() })
            val onPatched = DaySyncAction(9, repository, list)
            lj.p_2(completable, u4.a_2.e, onPatched, u4.a_2.d)
        }
        else -> {
            // Each queued image is uploaded as a JPEG part built from its name with the last
            // extension replaced, so "a.png" is read from "a.jpg" in the image directory.
            val images = list as List<ImageSyncQueue>
            val tree = jo.c_2.a
            tree.r("OfflineInteractor")
            tree.h("Syncing days with backend: " + images.joinToString(transform = SharedCallbacks.imageDescription))
            val uploads = ArrayList<bj.v_2<OvulationImagesResponse>>()
            for (image in images) {
                // The image directory is looked up again for every image in the queue.
                val imageDirectory = ComponentLocator.imageDirectory(AppConfig.config.application.baseContext)
                val imageName = image.imageName
                val file = File(imageDirectory.absolutePath + "/" + imageName.substringBeforeLast(".") + ".jpg")
                val body = file.asRequestBody("image/*".toMediaType())
                // The multipart field name is "file" and the part keeps the queued name unchanged,
                // extension included.
                val part = MultipartBody.Part.createFormData("file", image.imageName, body)
                uploads.add(repository.ovyApiInterface.uploadOvulationImages(part))
            }
            // All uploads are combined into one stream, and ImageQueueAction is applied to the
            // responses before the final callback logs the outcome.
            val sources = lj.u_2(2, uploads)
            val merged = mj.h_2(sources, bj.f_2.a)
            val responses = mj.v_2(merged)
            val onUploaded = ConsumerAdapter(13, ImageQueueAction(repository, list, 1))
            val handled = qj.h_2(responses, onUploaded, 0)
            val logged = ConsumerAdapter(14, SyncCallbacks.imageUploadCallback)
            qj.h_2(handled, logged, 1).g()
        }
    }

    fun reload(list: List<*>): bj.z_2<*> = when (caseIndex) {
        8 -> repository.downloadAllImages()
        else -> repository.fetchAccount()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        // Case 0 converts the fetched response into an account, stores it inside a database
        // transaction, and returns the account to the stream.
        0 -> {
            val response = p1 as AccountResponse
            val database = repository.database
            val account = response.toAccount()
            ok.j_2.B(database, TransactionCallback(database, account, response, 18))
            account
        }
        // Day paging continues while the response carries a non-blank next page token; a null or
        // blank token ends the chain with this last page.
        1 -> {
            val response = p1 as DownloadDaysResponse
            val nextPageToken = response.nextPageToken
            if (nextPageToken.isNullOrBlank()) {
                bj.k_2.u(response)
            } else {
                bj.k_2.k(bj.k_2.u(response), repository.downloadDays(nextPageToken))
            }
        }
        // The image lists from all pages are flattened, then saved in one database transaction by
        // ImageQueueAction.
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
            ok.j_2.B(repository.database, ImageQueueAction(repository, imageResponses, 0))
            Unit
        }
        // Image paging stops when pageIndex is -1; any other value fetches that page and appends
        // it after the current response.
        3 -> {
            val response = p1 as DownloadImagesResponse
            val pageIndex = response.pageIndex
            if (pageIndex == -1) {
                bj.k_2.u(response)
            } else {
                bj.k_2.k(bj.k_2.u(response), repository.downloadImages(pageIndex))
            }
        }
        // Every stored account except this one is deleted before it is inserted, so at most this
        // account remains.
        4 -> {
            val account = p1 as Account2
            (repository.database as LocalDatabaseImpl).accountQueries.deleteAllExcept(r8.n0_2.M(account.id))
            (repository.database as LocalDatabaseImpl).accountStore.insert(account)
            bj.v_2.h(account)
        }
        // Any error in this step invalidates the algorithm state and is otherwise ignored.
        5 -> {
            p1 as Throwable
            (repository.ovyAlgorithm as OvyAlgorithmImpl).invalidate()
            Unit
        }
        // Case 6 patches the account to the backend and subscribes at once, with
        // AccountSyncCallback handling the result.
        6 -> {
            val account = p1 as Account2
            val tree = jo.c_2.a
            tree.r("OfflineInteractor")
            tree.h("Syncing account with backend: " + account.id)
            val patched = repository.patchAccount(account)
            val onPatched = ConsumerAdapter(12, AccountSyncCallback(1, repository, account))
            qj.h_2(patched, onPatched, 3).g()
        }
        // Cases 7 and 8 and above route through syncQueue or reload, where the same case index
        // chooses the action.
        7 -> syncQueue(p1 as List<*>)
        8 -> reload(p1 as List<*>)
        9 -> reload(p1 as List<*>)
        else -> syncQueue(p1 as List<*>)
    }
}
