package calendar

import app.temperature.AdapterDelegate
import app.velmemex.binding.ListItemHolder
import app.velmemex.ui.TransactionCallback
import com.telreto.android.feature.calendar.view.CalendarMonthView

/**
 * Sets up a calendar month page's holder (kind 0): its CalendarMonthView is bound by
 * TransactionCallback's month branch (6) with the fragment's settings.
 */
class MonthBinder(val fragment: CalendarFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(delegate: Any?) {
        val holder = delegate as AdapterDelegate<*>
        val binding = ListItemHolder(holder.rootView as CalendarMonthView, 0)
        holder.setOnBind(TransactionCallback(binding, fragment, holder, 6))
    }
}
