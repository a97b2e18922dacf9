/*
 * Fetches the repository entry for the activity's current date and makes it the selected day. If
 * that day has no ovulation tests, it shows the label. Otherwise it hides the label and adds one
 * entry view per test, ordered by creation time.
 */
package app.ovulation

import android.view.View
import app.rx.awaitValue
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry

class OvulationTestEntriesTask(
  private val view: OvyVelmemexOvulationTestActivity
) {

  suspend fun run() {
    val day = view.cycleApiInterface
      .observeCyclesBetween(view.currentDay().date, view.currentDay().date)
      .awaitValue()
      .firstOrNull { it.date == view.currentDay().date }

    // When no entry matches the date, selectedDay keeps its earlier value.
    day?.let { view.selectedDay = it }

    val binding = view.binding
    val tests = day?.ovulationTests

    if (tests.isNullOrEmpty()) {
      binding.label.visibility = View.VISIBLE
    } else {
      binding.label.visibility = View.GONE
    }

    val models = tests?.sortedBy { model -> model.createdAt }

    // Each view is inserted at index 0, so the newest test ends up at the top.
    models?.forEach { model ->
      OvyOvulationTestEntry(view).apply {
        timeHelper = OvulationTestCallback(view, 1)
        bind(view.currentDay(), model)
      }.also { entry ->
        binding.ovulationEntriesLoop.addView(entry, 0)
      }
    }
  }
}
