package app.cycle3

import app.cycle4.Account2
import app.cycle4.CycleDay
import com.telreto.android.io.model.receive.CycleRangesResponse
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * The cycle algorithm: predicts periods, ovulation and fertile days from the stored days.
 * FertilityPredictor implements it; the screens reach it through the DI graph.
 */
interface OvyAlgorithm : algorithm.CycleAlgorithm {
    /** The stored current account, or null before log-in. */
    fun getUser(): Account2?

    /** The current account recalculated from the stored days (not stored). */
    fun recalculateUser(): Account2

    /** Updates cycle starts and the predicted lengths after [changedDay] was stored as [savedDay]. */
    fun onDayChanged(user: Account2, changedDay: CycleDay, savedDay: CycleDay)

    /** The cycle ranges of the current account. */
    fun getCycleRangesResponse(): CycleRangesResponse

    /** The cached days from [start] to [end] as day models. */
    fun loadDays(start: LocalDate, end: LocalDate): java.util.ArrayList<*>

    /** Emits whenever the cached days change. */
    fun observeDays(): Observable<*>

    /** The cached day with [recordId]; emits again when it changes. */
    fun observeDay(recordId: Int): Observable<*>
}
