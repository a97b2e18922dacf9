package app.account2

import adapters.FlowableFunctionAdapter
import app.cycle3.OvyAlgorithm
import callbacks.SharedCallbacks
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.model.receive.AccountResponse
import com.telreto.android.io.model.toOnBoardingDataBuilder
import app.database.LocalDatabase
import dbimpl.LocalDatabaseImpl
import device.DeviceConfigurationProvider
import app.cycle4.Account2
import app.cycle4.ImageSyncQueue
import domain.ImageSyncQueueBinder
import persistence.DaySaver
import retry.RetryTrigger

class OfflineRepository(
    val database: LocalDatabase,
    val ovyApiInterface: OvyApiInterface,
    val ovyAlgorithm: OvyAlgorithm,
    val deviceConfigurationProvider: DeviceConfigurationProvider
) : OfflineInteractor {
    /**
     * Fetches the account from the backend, stores it through OfflineSyncTask case 0, then reports
     * the result to the shared callback.
     */
    override fun fetchAccount(): qj.h_2 {
        val myAccount: bj.v_2<AccountResponse> = ovyApiInterface.getMyAccount()
        val toAccount = FunctionAdapter(11, OfflineSyncTask(this, 0))
        val account = qj.m_2(myAccount, toAccount, 1)
        val onResult = ConsumerAdapter(9, SharedCallbacks.fetchAccountCallback)
        return qj.h_2(account, onResult, 2)
    }

    /**
     * Days are requested in pages of 100, and OfflineSyncTask case 1 keeps fetching until no next
     * page token is left.
     */
    override fun downloadDays(nextPageToken: String?) =
        ovyApiInterface.downloadDays(100, nextPageToken).m(FunctionAdapter(12, OfflineSyncTask(this, 1)))

    /**
     * Images are requested in pages of 10, and OfflineSyncTask case 3 follows page indexes until
     * -1.
     */
    override fun downloadImages(pageIndex: Int) =
        ovyApiInterface.downloadImages(10, pageIndex).m(FunctionAdapter(13, OfflineSyncTask(this, 3)))

    /**
     * All image pages are gathered into lists starting from page 0, then saved together through
     * OfflineSyncTask case 2.
     */
    override fun downloadAllImages(): qj.h_2 {
        val pages = downloadImages(0)
        u5.b_2.L(16, "capacityHint")
        val imageLists = pj.h3_2(pages)
        val saveImages = ConsumerAdapter(10, OfflineSyncTask(this, 2))
        val saved = qj.h_2(imageLists, saveImages, 3)
        val onResult = ConsumerAdapter(11, SharedCallbacks.downloadImagesCallback)
        return qj.h_2(saved, onResult, 2)
    }

    override fun resolveAccount(): qj.h_2 {
        // With no stored account, it is fetched from the backend; otherwise the local copy is
        // patched up and saved as the only account.
        val account = (database as LocalDatabaseImpl).accountQueries.selectAccount().n() as Account2?
        val result: bj.v_2<*>
        if (account == null) {
            result = fetchAccount()
        } else {
            val patched = patchAccount(account)
            val saveAccount = FunctionAdapter(6, OfflineSyncTask(this, 4))
            result = qj.m_2(patched, saveAccount, 0)
        }
        val onResult = ConsumerAdapter(5, SharedCallbacks.resolveAccountCallback)
        return qj.h_2(result, onResult, 2)
    }

    /**
     * Each patch carries the current device id and model, which overwrite those fields in the
     * account's onboarding data.
     */
    override fun patchAccount(account: Account2): qj.m_2 {
        val data = account.toOnBoardingDataBuilder()
        val deviceModel = deviceConfigurationProvider.deviceModel()
        val patch = data.copy(deviceId = deviceConfigurationProvider.deviceId(), model = deviceModel)
        val response: bj.v_2<AccountResponse> = ovyApiInterface.patchMyAccount(patch)
        val mapper = FunctionAdapter(8, SharedCallbacks.patchAccountMapper)
        return qj.m_2(response, mapper, 0)
    }

    override fun enqueueImage(imageName: String) {
        val queries = (database as LocalDatabaseImpl).imageSyncQueueQueries
        // Queue rows get a random id between 0 and 999
        val image = ImageSyncQueue((Math.random() * 1000).toInt(), imageName)
        val identifier: Int = -808199126
        val binder = ImageSyncQueueBinder(20, queries, image)
        (queries.a as k3.k_2).f(identifier, "INSERT OR REPLACE INTO ImageSyncQueue\nVALUES (?, ?)", binder)
        // Listeners on the ImageSyncQueue tables are notified with the same identifier as the
        // insert.
        queries.b(-808199126, SyncCallbacks.imageQueueTables)
    }

    /**
     * Days are downloaded and saved first, then all images, then the account; the whole chain
     * repeats as driven by RetryTrigger.
     */
    override fun syncDays(): qj.m_2 {
        val savedDays = DaySaver.saveDays(downloadDays(null), database)
        val images = qj.m_2(savedDays, FunctionAdapter(3, OfflineSyncTask(this, 8)), 0)
        val account = qj.m_2(images, FunctionAdapter(4, OfflineSyncTask(this, 9)), 0)
        val handled = qj.h_2(account, ConsumerAdapter(4, SharedCallbacks.syncDaysCallback), 2)
        val retryTrigger = RetryTrigger(2, this)
        val repeating = nj.m_2(handled, FlowableFunctionAdapter(retryTrigger, 12), 5)
        val mapper = FunctionAdapter(5, SharedCallbacks.syncDaysMapper)
        return qj.m_2(repeating, mapper, 1)
    }

    /**
     * Queued images are read on a background scheduler, uploaded, and then followed by two
     * ActionLambda steps in order.
     */
    override fun syncImages(): lj.p_2 {
        val queuedImages = bj.h_2.a(ImageSaveLambda(this, 1)).e(yj.e_2.c)
        val upload: bj.a_2 = lj.b_2(4, queuedImages, FunctionAdapter(9, OfflineSyncTask(this, 7)))
        val afterFirstAction = upload.a(lj.h_2(ActionLambda(this, 0), 0))
        val afterSecondAction = afterFirstAction.a(lj.h_2(ActionLambda(this, 1), 0))
        val onResult = ConsumerAdapter(8, SyncCallbacks.syncImagesCallback)
        return lj.p_2(afterSecondAction, onResult, u4.a_2.d, u4.a_2.d)
    }
}
