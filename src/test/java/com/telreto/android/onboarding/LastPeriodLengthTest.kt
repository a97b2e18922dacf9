package com.telreto.android.onboarding

import ea.DateRanges
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate

/** The last period's length as the onboarding stores it: both picked days count. */
class LastPeriodLengthTest {

    @Test
    fun lengthCountsFirstAndLastDayAndNeedsBoth() {
        val start = LocalDate.of(2024, 3, 1)
        assertEquals(1, DateRanges.lengthInDays(start, start))
        assertEquals(5, DateRanges.lengthInDays(start, start.plusDays(4)))
        assertNull(DateRanges.lengthInDays(start, null))
        assertNull(DateRanges.lengthInDays(null, start))
    }
}
