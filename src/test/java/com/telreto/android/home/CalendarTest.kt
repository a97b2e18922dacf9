/*
 * Checks the calendar's list pieces under Robolectric: the view types and ids of the items, span
 * sizes on the 23-column grid, view holder creation by type, and diffing. PredictionTypeMap serves
 * as the adapter and is filled directly with items. PredictionSpanSizeLookup and
 * CalendarMonthLayoutManager read span sizes through it by position, and CalendarDiffCallback
 * compares two item lists.
 */
package com.telreto.android.home

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarDayView
import app.calendar.PredictionTypeMap
import app.calendar.items.DayItem
import app.calendar.items.PlaceholderItem
import app.calendar.items.PredictionSpanSizeLookup
import app.calendar.ui.CalendarDiffCallback
import app.calendar.ui.CalendarItem
import com.telreto.android.feature.calendar.recyclerview.CalendarMonthLayoutManager
import com.telreto.android.io.model.Day
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarTest {
    private val context = org.robolectric.RuntimeEnvironment.getApplication()
    private val day = Day(date = LocalDate.of(2024, 3, 7))

    /**
     * Copies the items into a new ArrayList and assigns it as the adapter's item list.
     */
    private fun adapterWith(vararg items: CalendarItem) =
        PredictionTypeMap().apply { this.items = ArrayList(items.toList()) }

    @Test
    fun itemsGiveViewTypesAndIds() {
        assertEquals(2, PlaceholderItem(0).viewType)
        assertEquals(5, PlaceholderItem(1).viewType)
        assertEquals(4, DayItem(day).viewType)
        // The id is the date's digits read as one number, times 20: 20240307 × 20 = 404806140.
        assertEquals(20240307L * 20L, DayItem(day).itemId)
    }

    @Test
    fun spanSizeFollowsViewTypeOnTheGridOf23() {
        val adapter = adapterWith(PlaceholderItem(0), DayItem(day), PlaceholderItem(1))
        val lookup = PredictionSpanSizeLookup(adapter)
        // Placeholder type 2 spans the whole 23-column row, a day item spans 21 and placeholder
        // type 5 spans a single column.
        assertEquals(23, lookup.getSpanSize(0))
        assertEquals(21, lookup.getSpanSize(1))
        assertEquals(1, lookup.getSpanSize(2))
        val manager = CalendarMonthLayoutManager(context, adapter)
        assertEquals(23, manager.spanCount)
        assertTrue(manager.spanSizeLookup is PredictionSpanSizeLookup)

        // An item of view type 3, which neither the lookup nor the adapter handles.
        val unknown = object : CalendarItem {
            override fun bind(holder: RecyclerView.ViewHolder) {}
            override fun getItemId() = 1L
            override fun getViewType() = 3
        }
        try {
            PredictionSpanSizeLookup(adapterWith(unknown)).getSpanSize(0)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Unknown itemViewType: 3", e.message)
        }
    }

    @Test
    fun adapterBuildsHoldersByViewType() {
        val parent = FrameLayout(context)
        val adapter = adapterWith(DayItem(day))
        // Stable ids come from the items, so position 0 reports the day item's id.
        assertTrue(adapter.hasStableIds())
        assertEquals(20240307L * 20L, adapter.getItemId(0))
        // Type 1 builds a CalendarDayView, while the item types 2, 4 and 5 build other views.
        assertTrue(adapter.onCreateViewHolder(parent, 1).itemView is CalendarDayView)
        for (type in intArrayOf(2, 4, 5)) {
            assertFalse(adapter.onCreateViewHolder(parent, type).itemView is CalendarDayView)
        }
        try {
            adapter.onCreateViewHolder(parent, 3)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Unknown itemViewType: 3", e.message)
        }
    }

    @Test
    fun diffMatchesItemsByIdOnly() {
        val old = arrayListOf<CalendarItem>(DayItem(day), PlaceholderItem(0))
        // The changed copy keeps its date and hence its id, so it is the same item with different
        // contents.
        val new = arrayListOf<CalendarItem>(DayItem(day.copy(notes = "changed")), PlaceholderItem(0), PlaceholderItem(1))
        val callback = CalendarDiffCallback(old, new)
        assertEquals(2, callback.oldListSize)
        // The new list holds one extra placeholder, so the sizes differ.
        assertEquals(3, callback.newListSize)
        assertTrue(callback.areItemsTheSame(0, 0))
        assertFalse(callback.areContentsTheSame(0, 0))
        // Placeholders get a random id each time they are built.
        assertFalse(callback.areItemsTheSame(1, 1))
    }
}
