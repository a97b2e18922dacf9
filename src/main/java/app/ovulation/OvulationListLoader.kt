/*
 * Fills the ovulation test list of OvyOvulationListAllActivity for the cycle that contains the
 * activity's selected day. load fetches the cycle ranges, keeps the matching range's bounds on the
 * activity and shows the empty state if there are none. It then fetches that range's days and
 * gathers their tests into activity.ovulationItems in timestamp order. Tests are grouped under
 * "day N" labels counted from the earliest fetched date, and each group becomes a DateRow header
 * followed by test rows in activity.allItems. Only the final list display is switched to the main
 * dispatcher.
 */
package app.ovulation

import android.widget.TextView
import logs.LogFactory
import app.ui.list.DateRow
import app.ui.list.OvulationTestRow
import com.telreto.android.R
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.receive.CycleRangesResponse
import com.telreto.android.io.model.receive.velmemex.OvulationTest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class OvulationListLoader(private val activity: OvyOvulationListAllActivity) {
    /**
     * Finds the cycle that contains the activity's day and fills the list
     * with that cycle's ovulation tests, grouped by day of the cycle.
     */
    suspend fun load() {
        var cycleNumber: Int = 1
        val response = activity.dateHelper.loadCycles().await() as CycleRangesResponse
        // Every range is checked and a later match overwrites an earlier one, so with overlapping
        // ranges the last containing range wins. For example, a day inside the range at index 1
        // gives cycle number 2.
        response.cycleRanges.forEachIndexed { index, range ->
            if (activity.selectedDay.date.isAfter(range.start) &&
                    activity.selectedDay.date.isBefore(range.end)) {
                // if strictly after start date && strictly before end date of the cycle range
                cycleNumber = index + 1
                activity.startDate = range.start
                activity.endDate = range.end
            } else if (activity.selectedDay.date.isEqual(range.start) ||
                    activity.selectedDay.date.isEqual(range.end)) {
                // or day is exactly on start or end day of an entire cycle range
                cycleNumber = index + 1
                activity.startDate = range.start
                activity.endDate = range.end
            }
        }

        // The bounds are only assigned above on a match, so unless the activity already held
        // bounds, a day outside every range ends here with the empty state.
        if (activity.startDate == null || activity.endDate == null) {
            OvyOvulationListAllActivity.showEmptyState(activity)
            return@load
        }
        val cycleDays = activity.dateHelper
            .fetchDays(
                activity.startDate!!,
                activity.endDate!!
            ).await()

        // Day counting starts from the earliest date, whatever order the service returns the days
        // in. An empty response throws here.
        val firstDayOfCycle = cycleDays.minOf { it.date }


        val sortedDays = cycleDays.sortedWith(compareBy { it.date })

        sortedDays.forEach { day ->
            if (!day.ovulationTests.isNullOrEmpty()) {
                // A test whose day has a null dayInCycle is skipped, because the pair needs that
                // value as its first element.
                day.ovulationTests!!.forEach { test ->
                    day.dayInCycle?.let { activity.ovulationItems.add(
                        Pair(
                            it, test
                        ))
                    }
                }
            }
        }
        // Sorting by timestamp puts the rows in time order both within a day and across days.
        if (activity.ovulationItems.size > 1) {
            activity.ovulationItems.sortWith(compareBy { it.second.timestamp } )
        }
        activity.binding.cycleNumber.text =
            activity.getString(R.string.ovulation_list_cycle_number, cycleNumber.toString())

        // mutableMapOf keeps insertion order, so day groups appear in the order of their first
        // test, which is time order after the sort above.
        var cycleValues = mutableMapOf<String, MutableList<Pair<Int, OvulationTestModel>>>()

        // The day label comes from the test's timestamp in the system time zone, not from the
        // stored dayInCycle. For example, a test taken two days after the earliest date gives a
        // between value of 2, so it is day 3.
        activity.ovulationItems.forEach { testItem ->
            val day = ChronoUnit.DAYS.between(
                firstDayOfCycle,
                testItem.second.timestamp.atZone(ZoneId.systemDefault()).toLocalDate()
            ) + 1

            // Grouping is keyed on the formatted label string, so tests whose labels match share
            // one header.
            val dayNumber = activity.getString(R.string.ovulation_list_day_number, day.toString())

            if (!cycleValues.containsKey(dayNumber)) {
                cycleValues[dayNumber] = mutableListOf()
            }
            cycleValues[dayNumber]!!.add(testItem)
        }

        // The header is added before its tests are checked, so a day keeps its header even when
        // none of its tests produce a row.
        cycleValues.keys.forEach { dayName ->
            activity.allItems.add(DateRow(dayName))
            cycleValues[dayName].orEmpty().forEach {
                ovulationTest ->
                val model = ovulationTest.second
                try {
                    // A row is only added when the result string parses to a test result and the
                    // model has an image name. Any other test is left out, and an exception is
                    // logged while the loop moves on to the next test.
                    val testResult = OvulationTest.ofString(model.result)
                    val fileName = model.image
                    testResult?.let {
                        if (fileName != null) {
                            val timestamp = model.timestamp.toString()
                            val context = activity.applicationContext
                            // The image folder is a subfolder named after the app_name string
                            // inside the first external media directory. It is created if missing.
                            val imageDirectory = activity.externalMediaDirs.firstOrNull()?.let {
                                File(
                                        it,
                                        context.resources.getString(R.string.app_name)
                                ).apply { mkdirs() }
                            }
                            // fall back to the app's internal files directory
                            val imagePath =
                                    "file://${(if (imageDirectory != null && imageDirectory.exists())
                                        imageDirectory
                                    else
                                        context.filesDir
                                    ).absolutePath}/$fileName"
                            activity.allItems.add(
                                    OvulationTestRow(
                                            timestamp,
                                            testResult,
                                            imagePath
                                    )
                            )
                        }
                    }
                } catch (t: Throwable) {
                    // Errors are tagged with the activity's class name.
                    val logger = LogFactory.logger
                    logger.tag(OvyOvulationListAllActivity::class.toString())
                    logger.error(t, "error populating OvulationAllList")
                }
            }
        }
        withContext(Dispatchers.Main) {
            activity.showOvulationList()
        }
    }
}
