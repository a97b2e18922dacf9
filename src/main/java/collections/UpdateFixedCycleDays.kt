package collections

import com.telreto.android.io.model.Day

/**
 * Numbers the days of one cycle in a row: each day's dayInCycleFixed continues the previous day's
 * fixed count by one; until a count is known, a day keeps its own (dayInCycleFixed, else dayInCycle).
 * Days 5, 6 and two appended days give 5, 6, 7, 8 whatever the appended days' dayInCycle says.
 */
fun List<Day>.updateFixedCycleDays(): List<Day> {
    var previous: Int? = null
    return map { day ->
        val fixed = previous?.plus(1) ?: day.dayInCycleFixed ?: day.dayInCycle
        previous = fixed
        day.copy(dayInCycleFixed = fixed)
    }
}
