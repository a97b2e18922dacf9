package daysync

import app.account2.OfflineInteractor
import app.database.TrackingQueries
import io.reactivex.functions.Action

/**
 * Runs once the queued days were patched to the backend: the day sync queue is emptied, so the
 * same days are not sent again.
 */
class DaySyncAction(val kind: Int, val repository: OfflineInteractor, val days: List<*>) : Action {
    override fun run() {
        (repository.database as TrackingQueries).insertQuery.deleteAll()
    }
}
