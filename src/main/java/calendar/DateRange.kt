package calendar

import org.threeten.bp.LocalDate

/** The days from [start] to [end], both included, that the calendar asks to be loaded. */
data class DateRange(val start: LocalDate, val end: LocalDate)
