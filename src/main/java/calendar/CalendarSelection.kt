package calendar

import com.telreto.android.io.model.Day
import io.reactivex.subjects.PublishSubject

/** The calendar's day selection: [selectedDay] is the day last tapped, and [dayClicks] emits every tap. */
class CalendarSelection {
    var selectedDay: Day? = null
    val dayClicks: PublishSubject<Day> = PublishSubject.create()
}
