package accountsync

import app.account2.OfflineInteractor
import app.cycle4.Account2
import app.database.TrackingQueries

/**
 * Runs once the queued account was patched to the backend: the account leaves the account sync
 * queue.
 */
class AccountSyncCallback(val kind: Int, val repository: OfflineInteractor, val account: Account2) : (Any?) -> Unit {
    override fun invoke(patched: Any?) {
        (repository.database as TrackingQueries).countQuery.deleteSyncQueueByIds(setOf(account.databaseId))
    }
}
