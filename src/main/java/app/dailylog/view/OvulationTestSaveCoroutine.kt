/*
 * Hands the request ID to the activity's offline interactor, which must be an OfflineRepository or
 * the cast throws, then rebinds the entry view to the chosen date and the test.
 */
package app.dailylog.view

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.io.model.OvulationTestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account2.OfflineRepository

internal suspend fun OvyDailyLogActivity.saveOvulationTest(
    requestId: String,
    ovulationTestEntry: OvyOvulationTestEntry,
    ovulationTest: OvulationTestModel
) {
    (offlineInteractor as OfflineRepository).enqueueImage(requestId)
    // The view is touched only on the main thread, after the enqueue call.
    withContext(Dispatchers.Main) {
        ovulationTestEntry.bind(chosenDate, ovulationTest)
    }
}
