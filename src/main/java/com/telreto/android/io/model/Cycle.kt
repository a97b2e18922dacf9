/*
 * Holds a start and an end date with a private mutable list of days that callers fill with
 * addAllDays and empty with clearDays.
 */
package com.telreto.android.io.model

import org.threeten.bp.LocalDate

class Cycle(val startTime: LocalDate, val endtime: LocalDate) {
    private val days: ArrayList<Day> = ArrayList()

    init {
        days.clear()
    }

    fun addAllDays(dayList: List<Day>) {
        days.addAll(dayList)
    }

    /**
     * Returns a new list, so changes made through it do not reach the internal one.
     */
    val allDays: List<Day>
        get() = days.toList()

    fun clearDays() {
        days.clear()
    }

    /** The cycle's date: the day it starts. */
    val date: LocalDate
        get() = startTime
}
