package state

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The calendar screen's requests: [subject] carries the date ranges the screen wants loaded. */
class CalendarViewModelHolder {
    val subject: Subject<*> = PublishSubject.create<Any>()
}
