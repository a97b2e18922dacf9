package pager

import app.delegate.DelegationAdapter
import app.velmemex.ui.DispatchLambda2
import calendar.CalendarFragment

/** The calendar's month pages: one CalendarMonthView per month, bound with the fragment's settings. */
typealias CalendarPagerAdapter = DelegationAdapter<Any>

/** The month adapter DispatchLambda2 builds for the calendar fragment (its case 14). */
@Suppress("UNCHECKED_CAST")
fun CalendarPagerAdapter(fragment: CalendarFragment): CalendarPagerAdapter =
    DispatchLambda2(14, fragment).invoke() as CalendarPagerAdapter
