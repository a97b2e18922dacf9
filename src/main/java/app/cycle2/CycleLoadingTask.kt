package app.cycle2

import app.cycle3.CycleRepository as CycleApiInterface
import app.login.state.ViewModelEventDispatcher
import app.task.StateEmitter
import com.telreto.android.io.model.Cycle

class CycleLoadingTask(
  val api: CycleApiInterface,
  stateDispatcher: ViewModelEventDispatcher
) : StateEmitter<ActionStatusListener>(stateDispatcher) {

  var loadedCount = 0

  private var status = ActionStatus.NONE

  /**
   * The cycles that are sorted and published by [applyCycles].
   */
  val cycles = ArrayList<Cycle>()

  var loading = false

  var totalCount = 0

  /**
   * Sorts the cycles and the days of each cycle, publishes the sorted list
   * and marks the task as finished.
   */
  fun applyCycles() {
    with((state as ViewModelEventDispatcher).viewModel) {
      // Cycles are ordered by their date, oldest first; days inside each cycle are then reordered
      // the same way.
      val sortedCycles = this@CycleLoadingTask.cycles.sortedBy { it.date }

      sortedCycles.forEach { cycle ->
        val days = cycle.allDays.sortedBy { it.date }
        // Clearing and re-adding puts each cycle's days in date order in place, so the published
        // cycles carry sorted days.
        cycle.clearDays()
        cycle.addAllDays(days)
      }

      // The list already held in listState is reused: its contents are replaced and the same list
      // is posted again.
      val cycleList = listState.value
      cycleList.clear()
      cycleList.addAll(sortedCycles)
      listState.postNonNull(cycleList)

      // FINISHED is posted only after the sorted list has been posted.
      secondaryState.postValue(ActionStatus.FINISHED)
    }
  }

  /**
   * Passes the status on to the listener.
   */
  fun publishState(status: ActionStatus) {
    state.onStatus(status)
  }
}
