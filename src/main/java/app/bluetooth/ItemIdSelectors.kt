package app.bluetooth

import app.calendar.CalendarMonth

/** The ids that list differs tell items apart by. */
object ItemIdSelectors {
    /** A calendar month page is identified by its YearMonth. */
    @JvmField
    val MONTH: (Any?) -> Any? = { month -> (month as CalendarMonth).yearMonth }
}
