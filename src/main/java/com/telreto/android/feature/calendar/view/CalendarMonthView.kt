/*
 * Shows one calendar month as a RecyclerView grid built by flattening the month's days into
 * header, padding, day and placeholder items. bind walks the days in order and keeps the position
 * in the current row in a counter. It then replaces the adapter's list and lets DiffUtil notify
 * the adapter of the changes. bind and onAttachedToWindow share one lazily created adapter, so
 * bind may run before attachment.
 */
package com.telreto.android.feature.calendar.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarMonth
import app.calendar.PredictionTypeMap
import app.calendar.items.DayItem
import app.calendar.items.PlaceholderItem
import app.calendar.items.PredictionItem
import com.telreto.android.feature.calendar.recyclerview.CalendarMonthLayoutManager
import com.telreto.android.io.model.Day
import app.di3.AppServices
import org.threeten.bp.DayOfWeek
import app.calendar.ui.CalendarDiffCallback
import app.calendar.ui.CalendarItem

class CalendarMonthView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * This lazy is not synchronized, so the adapter must be first touched on one thread; whichever
     * of bind and onAttachedToWindow runs first creates it.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { PredictionTypeMap() }

    private val myAdapter: PredictionTypeMap
        get() = adapterLazy.value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set again on every attach with the same adapter, so items bound earlier are kept; a
        // fresh layout manager is built each time.
        adapter = myAdapter
        layoutManager = CalendarMonthLayoutManager(context, myAdapter)
        isNestedScrollingEnabled = false
    }

    fun bind(
        uiConfig: AppServices,
        calendarMonth: CalendarMonth
    ) {
        val adapter: PredictionTypeMap = myAdapter

        val prediction = calendarMonth.futurePredictions
        val days = calendarMonth.days as List<Day>
        val predictionTypes = calendarMonth.predictionTypes

        // Copied before adapter.items is replaced, so the diff compares the previous list with the
        // new one.
        val oldItems = ArrayList(adapter.items)
        val newItems = ArrayList<CalendarItem>(days.size)

        var monthStart = false
        var week = 0

        days.forEachIndexed { idx, day ->
            val previousDay = days.getOrNull(idx - 1)
            val nextDay = days.getOrNull(idx + 1)

            val dayOfWeek = day.date.dayOfWeek.value

            // The header goes in for the first of each month and also for the first listed day,
            // even when that day is mid-month.
            if (day.isFirstOfMonth() || !monthStart) {
                newItems.add(PlaceholderItem(1))
                newItems.add(DayItem(day))
                newItems.add(PlaceholderItem(1))
                newItems.add(PlaceholderItem(0))
                newItems.add(PlaceholderItem(1))

                // Empty cells before the weekday of the first shown day
                for (j in 1 until dayOfWeek) {
                    // Each padding cell has no day but counts towards the row; a Wednesday (value
                    // 3) gets two, leaving week at 2 until its own cell makes it 3.
                    newItems.add(
                        PredictionItem(
                            uiConfig,
                            null,
                            previousDay,
                            nextDay,
                            predictionTypes,
                            prediction
                        )
                    )
                    week++
                }

                monthStart = true
            }

            // Mondays open a new row with a placeholder. The first of the month and the first shown
            // day are skipped because their header row has already done this.
            if (day.date.dayOfWeek == DayOfWeek.MONDAY && idx > 0 && !day.isFirstOfMonth()) {
                newItems.add(PlaceholderItem(1))
            }

            newItems.add(
                PredictionItem(
                    uiConfig,
                    day,
                    previousDay,
                    nextDay,
                    predictionTypes,
                    prediction
                )
            )

            if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
                newItems.add(PlaceholderItem(1))
            }

            week++

            if (week == 7 || day.isLastOfMonth()) {
                // After seven cells, or at a month's last day, the row closes and the counter
                // restarts at zero, so the next month's padding begins a fresh row.
                newItems.add(PlaceholderItem(0))
                week = 0
            }
        }

        // Set before dispatching, so the notifications refer to positions in the new list.
        adapter.items = newItems

        val diffResult = DiffUtil.calculateDiff(
            CalendarDiffCallback(oldItems, newItems)
        )
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
    }

    /** [bind] under the name the month binder calls it by. */
    fun bindMonth(uiConfig: AppServices, calendarMonth: CalendarMonth) = bind(uiConfig, calendarMonth)
}
