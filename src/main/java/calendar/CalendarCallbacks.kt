package calendar

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.calendar.CalendarMonth
import app.cycle4.Account2
import app.logging.AppConfig
import com.telreto.android.io.model.Day
import com.telreto.android.ui.VelmemexListView
import data.DataSources
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import premium.CycleRange2
import timber.log.Timber

/**
 * The calendar screen's callbacks, chosen by [kind]: 2 = a date range was requested (its days are loaded); 3 = loaded months pass only
 * while the view exists; 4 = show the loaded months and open the current one; 5 = a load failed; 6 = the month
 * label opens the current month; 7 / 8 = next / previous month; 10 = settings or ovulation tests changed, so the
 * month pages are bound again; 9 = a tapped day is shown; 11 = the shown day's entries are listed below the month, the
 * add button opening the daily log for that day.
 */
class CalendarCallbacks(private val fragment: CalendarFragment, private val kind: Int) :
    Consumer<Any>, Predicate<Any>, (Any?) -> Unit {

    override fun accept(value: Any) = invoke(value)

    override fun test(value: Any): Boolean = fragment.binding != null

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (AppConfig.config.dataSources() as DataSources).measurements.request(value as DateRange)
            4 -> {
                fragment.adapter.setItems(value as List<*>)
                showMonth(YearMonth.now())
                // The shown day (today until a tap) is taken again from the loaded days, with its entries.
                val date = fragment.selection().selectedDay?.date ?: LocalDate.now()
                value.flatMap { (it as CalendarMonth).days as List<Day> }.firstOrNull { it.date == date }
                    ?.let { fragment.shownDay().update(it) }
            }
            5 -> Timber.e(value as Throwable, "Loading the calendar failed")
            6 -> showMonth(YearMonth.now())
            7 -> pager().currentItem = pager().currentItem + 1
            8 -> pager().currentItem = pager().currentItem - 1
            9 -> fragment.shownDay().update(value as Day)
            10 -> fragment.adapter.notifyDataSetChanged()
            11 -> {
                val (day, account, plan) = value as Triple<*, *, *>
                fragment.dayDisposables.clear()
                // The calendar shows no widgets, so no entry is left to them: every entry of the day is listed.
                fragment.dayDisposables.add((fragment.binding!!.view as VelmemexListView).bindContent(
                    day as Day, emptyList(), plan as CycleRange2, (account as Account2).purpose
                ) { fragment.getCalendarSettings().navigator.openVelmemexList(it) })
            }
            else -> throw IllegalStateException("No calendar callback of kind $kind")
        }
    }

    private fun pager(): ViewPager2 = fragment.binding!!.footer as ViewPager2

    /** Turns the pager to [month] (without animation) if it is loaded. */
    private fun showMonth(month: YearMonth) {
        val index = fragment.adapter.getItems().indexOfFirst { (it as CalendarMonth).yearMonth == month }
        if (index >= 0) pager().setCurrentItem(index, false)
    }

    companion object {
        /** The month label's text, e.g. "June 2026". */
        val MONTH_LABEL: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

        fun showMonthLabel(fragment: CalendarFragment, position: Int) {
            val month = fragment.adapter.getItems().getOrNull(position) as CalendarMonth? ?: return
            (fragment.binding!!.label as TextView).text = month.yearMonth.format(MONTH_LABEL)
        }
    }
}
