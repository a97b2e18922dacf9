/*
 * Checks the home widget list. A Velmemex row's id depends on its day and kind, not its state or
 * logged value, while equality still tells such rows apart. The list's layout manager only scrolls
 * vertically once it holds more than two items.
 */
package com.telreto.android.ui

import android.app.Application
import android.view.ContextThemeWrapper
import app.bottomsheet.HomeWidgetCreate
import app.bottomsheet.HomeWidgetVelmemex
import app.bottomsheet.Identifiable
import app.bottomsheet.VelmemexItemState
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** The home widget list: item ids, vertical scrolling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWidgetListTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val day = Day(date = LocalDate.of(2024, 3, 1))

    @Test
    fun rowsOfTheSameVelmemexShareAnIdAndCreateIsFixed() {
        // Same day and kind, different state and value: the ids match, yet the rows are unequal.
        val logged = HomeWidgetVelmemex(day, Velmemex.PAIN, VelmemexItemState.ADDABLE, "2", null)
        val empty = HomeWidgetVelmemex(day, Velmemex.PAIN, VelmemexItemState.LOCKED, null, null)
        assertEquals(logged.id, empty.id)
        assertFalse(logged == empty)
        // The create row's id is the fixed string "create".
        assertEquals("create", HomeWidgetCreate(day).id)
    }

    @Test
    fun listScrollsVerticallyOnlyPastTwoItems() {
        val list = HomeWidgetRecyclerView(context, null)
        list.delegationAdapter.items = listOf<Identifiable>(HomeWidgetCreate(day), HomeWidgetVelmemex(day, Velmemex.PAIN, VelmemexItemState.ADDABLE, null, null))
        // With two items there is no vertical scroll.
        assertFalse(list.layoutManager!!.canScrollVertically())

        // A fresh view gets the same two items plus a third, and that is enough to turn vertical
        // scrolling on.
        val longer = HomeWidgetRecyclerView(context, null)
        longer.delegationAdapter.items = list.delegationAdapter.items +
            HomeWidgetVelmemex(day, Velmemex.MEDICATION, VelmemexItemState.DISABLED, null, null)
        assertTrue(longer.layoutManager!!.canScrollVertically())
    }
}
