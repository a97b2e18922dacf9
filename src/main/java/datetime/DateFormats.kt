package datetime

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/** The time formats of the entry screens: an instant is shown as the short local time of the device's zone. */
object DateFormats {
    @JvmField
    val formatters: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    @JvmStatic
    fun formatTime(instant: Instant): String = formatters.format(instant.atZone(ZoneId.systemDefault()))
}
