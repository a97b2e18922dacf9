/*
 * Shows a date as three wheels for day, month and year, all backed by one shared Calendar that
 * each wheel's callback updates. setup loads the date, fills every wheel and installs the
 * callbacks. A change of month or year goes through setKeepingDay and then rebuilds the day wheel,
 * since the month length may change. Each wheel needs its adapter before setup, because
 * setWheelData and setNewValue do nothing without one.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.telreto.android.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class MicroDateView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    private val dayWheel: MicroWheelPickerView
    private val monthWheel: MicroWheelPickerView
    private val yearWheel: MicroWheelPickerView

    private val overlay: View

    /**
     * Holds the chosen date; callers read it and every wheel callback changes it.
     */
    val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Starts at the first of a January, so stepping one month at a time names each month in order.
     */
    private val baseCalendar = Calendar.getInstance().apply { set(2020, 0, 1) }

    private val monthNames: ArrayList<String>
    /**
     * LLLL gives the stand-alone full month name in the default locale.
     */
    private val monthFormat = SimpleDateFormat("LLLL", Locale.getDefault())

    init {
        monthNames = arrayListOf()
        (1..12).forEach { _ ->
            val name = monthFormat.format(baseCalendar.time)
            baseCalendar.add(Calendar.MONTH, 1)
            monthNames.add(name)
        }

        val view = inflate(context, R.layout.view_micro_date, this)
        dayWheel = view.findViewById(R.id.view_micro_date_day_wheel)
        monthWheel = view.findViewById(R.id.view_micro_date_month_wheel)
        yearWheel = view.findViewById(R.id.view_micro_date_year_wheel)
        overlay = view.findViewById(R.id.view_micro_date_overlay)
    }

    private fun setupDayWheel(valueChange: (newValue: String) -> Unit) {
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val data = arrayListOf<String>()
        (1..lastDay).forEach { i ->
            data.add(i.toString())
        }
        // This is a day number, not a position; the wheel finds it by its text.
        val selectedIndex = calendar[Calendar.DAY_OF_MONTH]
        dayWheel.apply {
            setWheelData(data)
            setNewValue(selectedIndex.toString())
            onValueChanged = valueChange
        }
    }

    private fun setupMonthWheel(valueChange: (newValue: String) -> Unit) {
        monthWheel.apply {
            setWheelData(monthNames)
            // Calendar.MONTH is zero-based, so it matches the list index in monthNames.
            setNewValue(monthNames[calendar[Calendar.MONTH]])
            onValueChanged = valueChange
        }
    }

    private fun setupYearWheel(valueChange: (newValue: String) -> Unit) {
        // Year choices run from 80 years before the current year to 20 after it, 101 entries in
        // all.
        val current = Calendar.getInstance()[Calendar.YEAR]
        val data = arrayListOf<String>()
        (current - 80..current + 20).forEach { i ->
            data.add(i.toString())
        }
        yearWheel.apply {
            setWheelData(data)
            setNewValue(calendar[Calendar.YEAR].toString())
            onValueChanged = valueChange
        }
    }

    fun setup(date: Date?) {
        // A null date keeps the calendar's current value.
        date?.run { calendar.time = date }
        setupDayWheel { value ->
            value.toIntOrNull()?.let { calendar.set(Calendar.DAY_OF_MONTH, it) }
        }
        setupMonthWheel { value ->
            monthNames.indexOf(value).takeIf { it >= 0 }?.let { setKeepingDay(Calendar.MONTH, it) }
            updateDayWheel()
        }
        setupYearWheel { value ->
            value.toIntOrNull()?.let { setKeepingDay(Calendar.YEAR, it) }
            updateDayWheel()
        }
    }

    // Sets month or year, limiting the day to the new month's length
    private fun setKeepingDay(field: Int, value: Int) {
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Moving to day 1 first stops a long day from rolling the date into the following month,
        // so the maximum below is for the new month. For example, the 31st of January set to
        // February becomes day min(31, 28) = 28 in a non-leap year.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(field, value)
        calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    // Rebuilds the day list, as the number of days depends on the selected month and year
    private fun updateDayWheel() {
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val data = arrayListOf<String>()
        (1..lastDay).forEach { i ->
            data.add(i.toString())
        }
        val selectedIndex = calendar[Calendar.DAY_OF_MONTH]
        dayWheel.apply {
            setWheelData(data)
            setNewValue(selectedIndex.toString())
        }
    }

}
