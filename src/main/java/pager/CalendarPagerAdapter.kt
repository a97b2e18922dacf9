package pager

import app.account.setup.SwitchFunction
import app.bottomsheet.IdDiffCallback
import app.calendar.CalendarMonth
import app.delegate.DelegationAdapter
import app.temperature.AdapterDelegate as ItemDelegate
import app.temperature.TemperatureReadOperation
import app.velmemex.binding.ListItemHolder
import app.velmemex.ui.TransactionCallback
import calendar.CalendarFragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.telreto.android.R
import com.telreto.android.feature.calendar.view.CalendarMonthView
import velmemex.VelmemexItemFactory

/** The calendar's month pages: one CalendarMonthView per CalendarMonth, bound with the fragment's settings. */
typealias CalendarPagerAdapter = DelegationAdapter<Any>

/**
 * The month adapter of [fragment]: months are told apart by their YearMonth, and each page's view
 * is bound by TransactionCallback's month branch (6).
 */
fun CalendarPagerAdapter(fragment: CalendarFragment): CalendarPagerAdapter =
    DelegationAdapter(
        IdDiffCallback { month: Any? -> (month as CalendarMonth).yearMonth },
        *arrayOf<AdapterDelegate<*>>(
            TemperatureReadOperation(
                R.layout.adapter_item_calendar_month,
                VelmemexItemFactory(1),
                { delegate: Any? ->
                    val holder = delegate as ItemDelegate<*>
                    val binding = ListItemHolder(holder.rootView as CalendarMonthView, 0)
                    holder.setOnBind(TransactionCallback(binding, fragment, holder, 6))
                },
                SwitchFunction.VARIANT_3
            )
        )
    )
