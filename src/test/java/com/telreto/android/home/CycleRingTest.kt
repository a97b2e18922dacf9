/*
 * Robolectric tests for the cycle ring and its day selection, run under a plain Application so
 * views can be built without the app's own startup. DotRingLayout turns a view size and a
 * RingConfig into angles, slot spans and bounds, which are checked here against fixed numbers.
 * CycleView is fed CurrentCycle values from the cycle helper, and its DayChangeListener records
 * which day it selects on each setData call. The selection then goes through saveHierarchyState, a
 * real Parcel and restoreHierarchyState into a second view, and DaySavedState's parcel bytes are
 * compared with a parcel built by hand.
 */
package com.telreto.android.home

import android.os.Parcel
import app.cycle.DaySavedState
import app.cycle.DotRingLayout
import app.cycle.RingConfig
import app.cycle.ui.DayChangeListener
import app.cycle.ui.DisposableHolder
import com.telreto.android.feature.home.cycle.CycleView
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.Day
import com.telreto.android.protobuf.Cycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CycleRingTest {
    /**
     * Read once per test instance, so every date a test derives, and every CurrentCycle it builds,
     * counts from the same day.
     */
    private val today = LocalDate.now()

    @Test
    fun ringLeavesTheGapAtTheTopAndStepsPerDay() {
        // weight 5, 36 days, today day 3, fertile from day 10 for 0 days, ovulation day 12
        val layout = DotRingLayout(200, 300, 10, 20, 8, 8, RingConfig(5, 36, 3, 10, 1, 12), 3, 4)
        assertEquals(85f, layout.startAngle, 0f)
        // Each of the 36 days takes one step of 360 / 36 = 10 degrees, and the sweep is one step
        // short of a full circle: 360 - 10 = 350.
        assertEquals(350f, layout.sweepAngle!!, 0f)
        assertEquals(10f, layout.stepAngle(), 0.001f)
        // Nine steps back from the start angle: 85 - 90 = -5 degrees.
        assertEquals(85f - 9 * 10f, layout.startSlotAngle!!, 0.001f)
        // A fertile range of length 1 still gets a visible 0.5-degree arc.
        assertEquals(0.5f, layout.endSlotAngle!!, 0f)
        // Four steps of 10 degrees.
        assertEquals(40f, layout.slotSpan!!, 0.001f)
        // The ring fits the smaller side.
        assertEquals(200f - 10f, layout.outerBounds.right, 0.001f)

        // With null for both the config and the argument after it, the slot angles and the label
        // and corner positions stay null instead of being computed.
        val empty = DotRingLayout(200, 200, 10, 20, 8, 8, null, null, 4)
        assertNull(empty.startSlotAngle)
        assertNull(empty.labelX)
        assertNull(empty.cornerX)
    }

    /**
     * Builds a 28-day CurrentCycle whose period ran from periodStartedDaysAgo days back to today;
     * only days, that period start and pregnancy vary, so each setData below changes nothing else.
     */
    private fun cycle(days: List<Day>, periodStartedDaysAgo: Long, pregnancy: Boolean = false) = CurrentCycle(
        signedContractVersion = null, cycleLastDay = today.plusDays(20), cyclePhase = null, cycleLength = 28,
        cycleRanges = emptyList(), periodFirstDay = today.minusDays(periodStartedDaysAgo), periodLastDay = today,
        periodLength = 5, fertilityFirstDay = null, fertilityLastDay = null, fertilityLength = null,
        ovulationDay = null, nextPeriodStartDay = null, daysUntilNextPeriod = 20, featureFlags = emptyList(),
        days = days, prevCycleLength = null, pregnancy = pregnancy, lastCycleOnlyFertile = false, nfp = false,
        dayOfBirth = null, userProtobuf = Cycle.User.getDefaultInstance()
    )

    @Test
    fun setDataSelectsTodayAndKeepsTheSelectionUnlessPregnant() {
        // Built from an empty attribute set and never attached to a window; setData alone drives
        // the selection.
        val view = CycleView(org.robolectric.RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        // Every day the view reports, in order; the last entry is its current selection.
        val seen = ArrayList<Day>()
        view.dayChangeListener = object : DayChangeListener {
            override fun onDayChange(day: Day) { seen.add(day) }
        }
        // Dates run from four days ago (days[0]) to today (days[4]); the assertions pick days by
        // list index, which is the cycle day minus one.
        val days = (0L..4L).map { Day(date = today.minusDays(4 - it)) }

        // The period started two days ago, so today is cycle day 3: days[2].
        view.setData(cycle(days, 2))
        assertSame(days[2], seen.last())

        // New data moves "today" to day 1, but the selected day is still there and stays selected.
        val newDays = days.map { it.copy(notes = "x") }
        view.setData(cycle(newDays, 0))
        assertEquals(days[2].id, seen.last().id)
        assertSame(newDays[2], seen.last())

        // During a pregnancy the default day always wins.
        view.setData(cycle(newDays, 0, pregnancy = true))
        assertSame(newDays[0], seen.last())
        // One report for each setData call, including the one that kept the selection.
        assertEquals(3, seen.size)
    }

    @Test
    fun theSelectedDaySurvivesSavingAndRestoringThroughAParcel() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val days = (0L..4L).map { Day(date = today.minusDays(4 - it)) }
        val before = CycleView(app, Robolectric.buildAttributeSet().build())
        // Hierarchy state is saved and restored by view id, so both views share 7; a view without
        // an id stores nothing.
        before.id = 7
        before.dayChangeListener = object : DayChangeListener { override fun onDayChange(day: Day) {} }
        before.setData(cycle(days, 2))
        val saved = android.util.SparseArray<android.os.Parcelable>()
        before.saveHierarchyState(saved)
        val parcel = Parcel.obtain()
        // Writing into a real Parcel and reading it back sends the state through its Parcelable
        // code instead of passing the same object along; the cast fits writeSparseArray's
        // SparseArray<Object> parameter.
        parcel.writeSparseArray(saved as android.util.SparseArray<Any>)
        // Rewinds to the start before reading what was written.
        parcel.setDataPosition(0)
        // The test's class loader lets the Parcel recreate the saved state and the Day inside it.
        val read = parcel.readSparseArray<android.os.Parcelable>(javaClass.classLoader)!!
        parcel.recycle()

        val after = CycleView(app, Robolectric.buildAttributeSet().build())
        after.id = 7
        val seen = ArrayList<Day>()
        after.dayChangeListener = object : DayChangeListener { override fun onDayChange(day: Day) { seen.add(day) } }
        // Restored before any data arrives, so the first setData finds the saved day waiting.
        after.restoreHierarchyState(read)
        // Without a restored selection, new data would select its "today", day 1 (days[0]).
        after.setData(cycle(days, 0))
        assertEquals(days[2].id, seen.last().id)
    }

    @Test
    fun dayHolderPassesSelectedDaysOnAndSavedStateWritesTheDay() {
        val holder = DisposableHolder()
        val day = Day(date = today)
        // The holder keeps the very instance it is handed.
        holder.onDayChange(day)
        assertSame(day, holder.disposables.value)

        val state = DaySavedState(android.view.AbsSavedState.EMPTY_STATE)
        state.day = day
        val written = Parcel.obtain()
        state.writeToParcel(written, 0)
        // The base state comes first, then the day.
        val expected = Parcel.obtain()
        android.view.View.BaseSavedState(android.view.AbsSavedState.EMPTY_STATE).writeToParcel(expected, 0)
        expected.writeParcelable(day, 0)
        // The two marshalled parcels must match byte for byte, so an extra, missing or reordered
        // field fails.
        assertEquals(expected.marshall().toList(), written.marshall().toList())
        written.recycle()
        expected.recycle()
    }
}
