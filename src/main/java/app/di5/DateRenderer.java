package app.di5;

import org.threeten.bp.LocalDate;

/**
 * Formats a date in the medium localized style.
 */
public interface DateRenderer {
    String formatMedium(LocalDate localDate);
}
