/*
 * Renders a LocalDate in the medium localized date style of the default locale, using ThreeTen's
 * DateTimeFormatter.
 */
package app.di5;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class MediumDateFormatter implements DateRenderer {
    @Override
    public final String formatMedium(final LocalDate localDate) {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(localDate);
    }
}
