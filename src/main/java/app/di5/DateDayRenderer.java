package app.di5;

import org.threeten.bp.LocalDate;

/**
 * Formats a date relative to today (today, yesterday, tomorrow or the weekday) with its date.
 */
public interface DateDayRenderer {
    String formatRelativeDate(LocalDate localDate);
}
