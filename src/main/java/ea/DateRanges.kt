package ea

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/** Day ranges picked as a first and a last day. */
object DateRanges {

    /**
     * Days from [start] to [end], both counted (the same day gives 1), or null while either day
     * is not picked.
     */
    @JvmStatic
    fun lengthInDays(start: LocalDate?, end: LocalDate?): Int? {
        if (start == null || end == null) {
            return null
        }
        return ChronoUnit.DAYS.between(start, end).toInt() + 1
    }
}
