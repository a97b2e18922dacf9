package calendar

import io.reactivex.Observable

/** What the calendar screens share: the ovulation test items, made on first use. */
object CalendarSharedViewModel {
    val ovulationGroupItem: Lazy<OvulationGroupItem> = lazy { OvulationGroupItem() }
}

/** The state this calendar screen shares with the other calendar screens. */
fun CalendarFragment.sharedViewModel(): CalendarSharedViewModel = CalendarSharedViewModel

/** The stream without its subject identity (RxJava's Observable.hide under its minified name). */
fun <T> Observable<T>.t(): Observable<T> = hide()
