package dates

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Day keys: a date as the int yyyyMMdd (2024-03-07 gives 20240307), so keys sort like dates.
 */
object DateUtils {
    private val ID_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ROOT)

    /** Id of a day, as used for Day.id. */
    @JvmStatic
    fun toId(date: LocalDate): Int = Integer.parseInt(ID_FORMAT.format(date))

    /** Identifier of a cycle, taken from its first day. */
    @JvmStatic
    fun dateToIdentifier(date: LocalDate): Int = toId(date)

    /** Number of the day within its month (2024-03-07 gives 7). */
    @JvmStatic
    fun dayNumber(date: LocalDate): Int = date.dayOfMonth
}
