/*
 * Acts as a function whose behaviour i fixes. For 1 it observes the current cycle, for 0 it stores
 * and shows a LocalTime, and for any other value it passes value to errorHandler as a Throwable.
 */
package app.dailylog.view

import android.app.Activity
import org.threeten.bp.LocalTime

class VelmemexLambda(val fragment: DailyLogBasalBodyTemperatureView, val i: Int) : (Any) -> Any {
    override fun invoke(value: Any) = when (i) {
        1 -> fragment.cycleApiInterface.observeCurrentCycle()
        0 -> {
            with(fragment) {
                // State is replaced before the menu is invalidated, so the rebuilt options menu
                // sees the new time.
                state = state.copy(temperatureTime = (value as LocalTime))
                binding.measurementTimeText.text = timeRenderer.formatTime(value)
                (context as Activity).invalidateOptionsMenu()
            }
        }
        else -> fragment.errorHandler.handle(value as Throwable)
    }
}
