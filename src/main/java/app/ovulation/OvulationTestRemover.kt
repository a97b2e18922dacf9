/*
 * Deletes one ovulation test, found by the string form of its timestamp, from the cycle currently
 * shown. remove refetches the days between the activity's stored bounds and sends the first day
 * holding that test to patchOvulationDays with its remaining tests. The list row is only removed
 * after the patch succeeds. The header is removed too when no other tests remain under it, and the
 * list is then refreshed on the main dispatcher.
 */
package app.ovulation

import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity.Companion.toMap as toListItem
import logs.LogFactory
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class OvulationTestRemover(
    private val activity: OvyOvulationListAllActivity,
    private val timestamp: String,
    private val position: Int
) {
    /**
     * Removes the ovulation test with [timestamp] from its day and the row at [position]
     * from the list, together with its date header when no other test is left under it.
     */
    suspend fun remove(scope: CoroutineScope) {
        if (activity.startDate == null || activity.endDate == null) return
        val cycleDays = activity.dateHelper
            .fetchDays(
                activity.startDate!!,
                activity.endDate!!
            ).await()
            .sortedWith(compareBy { it.date })

        // If no day holds a test with this timestamp, nothing is patched or removed.
        val currentTestDay = cycleDays.firstOrNull { it.ovulationTests.orEmpty()
                .any { test -> test.timestamp.toString() == timestamp } }
            ?: return

        val updatedTests = currentTestDay.ovulationTests.orEmpty()
            .mapNotNull {
                if (timestamp != it.timestamp.toString()) {
                    toListItem(it)
                } else null
            }

        val dayUpdated = Pair(currentTestDay, updatedTests)

        try {
            activity.photoHelper.patchOvulationDays(
                    arrayListOf(dayUpdated)
            ).await()
            activity.allItems.apply {
                val indexBefore = position - 1
                var indexAfter = position + 1

                // view type 0 marks a date header row
                val adjacentDatesEmpty =
                    getOrNull(indexBefore)
                        ?.viewType == 0 &&
                        (getOrNull(indexAfter) == null ||
                            getOrNull(indexAfter)?.viewType == 0)
                // The row at position is removed first, and indexBefore is lower, so that index
                // still points at the header.
                removeAt(position)
                if (adjacentDatesEmpty) {
                    removeAt(indexBefore)
                }
            }
            withContext(Dispatchers.Main) {
                activity.refreshOvulationList()
            }
        } catch (t: Throwable) {
            val logger = LogFactory.logger
            logger.tag(scope::class.java.simpleName)
            logger.error(t)
        }

        // This check also runs after a failed patch, so an already empty list shows the empty
        // state either way.
        if (activity.allItems.isEmpty()) {
            OvyOvulationListAllActivity.showEmptyState(activity)
        }
    }
}
