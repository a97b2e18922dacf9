package androidx.viewpager2.adapter

import androidx.viewpager2.widget.ViewPager2
import calendar.CalendarCallbacks
import calendar.CalendarFragment

/**
 * The app's page change callbacks (R8-merged under a library name), chosen by [kind]: 2 = the calendar's month
 * label follows the selected month page of [owner] (a CalendarFragment).
 */
class b_2(private val kind: Int, private val owner: Any) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            2 -> CalendarCallbacks.showMonthLabel(owner as CalendarFragment, position)
        }
    }
}
