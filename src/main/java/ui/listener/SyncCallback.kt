package ui.listener

/** The daily log rows' no-premium click callback (DailyLogDayBinder.bindDay takes a Function0). */
typealias SyncCallback = Function0<*>
