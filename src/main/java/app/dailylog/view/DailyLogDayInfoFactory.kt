package app.dailylog.view

import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.model.Day

private typealias Info = DailyLogDayInfo

/** The biomarkers changed so far, as the row views add to them. */
@Suppress("UNCHECKED_CAST")
val DailyLogDayInfo.velmemexChanges: Set<Velmemex>
    get() = velmemexChangedList as Set<Velmemex>

/** Builds the info from any set of changed biomarkers; the set is copied in order. */
fun DailyLogDayInfo(day: Day, velmemexChanges: Set<*>, isValid: Boolean): DailyLogDayInfo =
    Info(day, LinkedHashSet(velmemexChanges), isValid)

/** A copy with the named fields replaced. */
fun DailyLogDayInfo.copy(
    day: Day = this.day,
    velmemexChanges: Set<Velmemex> = this.velmemexChanges,
    isValid: Boolean = this.isValid
): DailyLogDayInfo = Info(day, LinkedHashSet(velmemexChanges), isValid)
