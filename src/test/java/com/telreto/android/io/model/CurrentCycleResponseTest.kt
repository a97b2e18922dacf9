/*
 * Checks how toCurrentCycle extends the server's days up to yesterday, continuing the day numbers
 * and cycle length from the last day sent.
 */
package com.telreto.android.io.model

import com.telreto.android.io.model.receive.CurrentCycleResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

class CurrentCycleResponseTest {

    private val today = LocalDate.now()

    /**
     * The cycle's last day is the last given day, so days.last() throws on an empty argument list.
     */
    private fun response(vararg days: Day) = CurrentCycleResponse(
        cycleLastDay = days.last().date, cycleLength = 6, periodFirstDay = today.minusDays(10),
        periodLastDay = today.minusDays(6), days = days.toList()
    )

    @Test
    fun toCurrentCycleFillsDaysUpToYesterdayCountingOn() {
        val cycle = response(
            Day(date = today.minusDays(4), dayInCycle = 5),
            Day(date = today.minusDays(3), dayInCycle = 6)
        ).toCurrentCycle()
        // Days 4 and 3 ago carry 5 and 6, so days 2 and 1 ago are added as 7 and 8, and the length
        // grows from 6 to 8.
        assertEquals((4 downTo 1).map { today.minusDays(it.toLong()) }, cycle.days.map { it.date })
        assertEquals(listOf(5, 6, 7, 8), cycle.days.map { it.dayInCycleFixed })
        assertEquals(today.minusDays(1), cycle.cycleLastDay)
        assertEquals(8, cycle.cycleLength)
    }

    @Test
    fun toCurrentCycleLeavesAListEndingYesterday() {
        // When the last day is already yesterday, nothing is added and the length stays 6.
        val cycle = response(Day(date = today.minusDays(1), dayInCycle = 6)).toCurrentCycle()
        assertEquals(1, cycle.days.size)
        assertEquals(6, cycle.days[0].dayInCycleFixed)
        assertEquals(6, cycle.cycleLength)
    }
}
