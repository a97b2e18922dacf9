/*
 * Builds an ovulation test for the current day, stamped with the day's date and the current local
 * time. It saves the test through the activity's interactor and then runs saveOvulationTestResult
 * on the main dispatcher. Before that, it refreshes the selected day from the cycle API when an
 * entry matches the current date.
 */
package app.ovulation

import app.velmemex.saveOvulationTest
import app.logging.AppConfig
import app.rx.awaitValue
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.receive.velmemex.OvulationTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalTime

class SaveOvulationTestTask(
  private val view: OvyVelmemexOvulationTestActivity
) {

  suspend fun run() {
    val tests = AppConfig.config.cycleApi()
      .observeCyclesBetween(view.currentDay().date, view.currentDay().date)
      .awaitValue()
      .firstOrNull { day -> day.date == view.currentDay().date }

    tests?.let { view.selectedDay = it }

    // Every test saved here gets the CLOSE result.
    val testResult = OvulationTest.CLOSE.identifier

    val test = OvulationTestModel(
      "",
      testResult,
      OvulationTestModel.formatTimestamp(
        view.currentDay()
          .date
          .atTime(LocalTime.now())
      )
    )

    view.ovulationTest = test

    saveOvulationTest(
      view.velmemexInteractor,
      view.currentDay(),
      test,
    )

    view.ovulationTest = test

    withContext(Dispatchers.Main) {
      saveOvulationTestResult(view)
    }
  }
}
