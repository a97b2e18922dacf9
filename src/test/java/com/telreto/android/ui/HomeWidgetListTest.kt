package com.telreto.android.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.bottomsheet.HomeWidgetCreate
import app.bottomsheet.HomeWidgetVelmemex
import app.bottomsheet.Identifiable
import app.bottomsheet.VelmemexItemState
import app.cycle.ui.CycleActionDispatcher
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

/** The home widget list: item ids, taps reaching the dispatcher, vertical scrolling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWidgetListTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val day = Day(date = LocalDate.of(2024, 3, 1))

    @Test
    fun rowsOfTheSameVelmemexShareAnIdAndCreateIsFixed() {
        val logged = HomeWidgetVelmemex(day, Velmemex.PAIN, VelmemexItemState.ADDABLE, "2", null)
        val empty = HomeWidgetVelmemex(day, Velmemex.PAIN, VelmemexItemState.LOCKED, null, null)
        assertEquals(logged.id, empty.id)
        assertFalse(logged == empty)
        assertEquals("create", HomeWidgetCreate(day).id)
    }

    @Test
    fun tapsReachTheDispatcherSetAfterBinding() {
        val list = HomeWidgetRecyclerView(context, null)
        val pain = HomeWidgetVelmemex(day, Velmemex.PAIN, VelmemexItemState.ADDABLE, null, null)
        val adapter = list.delegationAdapter
        adapter.items = listOf<Identifiable>(HomeWidgetCreate(day), pain)
        assertFalse(list.layoutManager!!.canScrollVertically())

        val parent = FrameLayout(context)
        val holders = (0..1).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also {
                adapter.bindViewHolder(it, position)
            }
        }
        holders[1].itemView.performClick() // no dispatcher yet: nothing happens

        val clicks = mutableListOf<Any>()
        list.cycleActionDispatcher = object : CycleActionDispatcher {
            override fun onVelmemexClicked(item: HomeWidgetVelmemex) { clicks.add(item) }
            override fun onCreateClicked() { clicks.add("create") }
        }
        holders[0].itemView.performClick()
        holders[1].itemView.performClick()
        assertEquals(listOf<Any>("create", pain), clicks)

        val longer = HomeWidgetRecyclerView(context, null)
        longer.delegationAdapter.items = adapter.items +
            HomeWidgetVelmemex(day, Velmemex.MEDICATION, VelmemexItemState.DISABLED, null, null)
        assertTrue(longer.layoutManager!!.canScrollVertically())
    }
}
