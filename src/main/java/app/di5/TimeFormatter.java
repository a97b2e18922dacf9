/*
 * Formats a LocalTime with the device's Android time format, which follows the user's 12- or
 * 24-hour setting. It attaches today's date to the time and converts the result through
 * DateFormatUtils.toDateTime.
 */
package app.di5;

import android.app.Application;

import java.text.DateFormat;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import app.dates.DateFormatUtils;

public final class TimeFormatter implements TimeRenderer {
    public final Application application;

    public TimeFormatter(final Application application) {
        super();
        this.application = application;
    }

    @Override
    public final String formatTime(final LocalTime localTime) {
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(this.application);
        // java.text.DateFormat formats a full date and time, so the bare time is first attached to
        // today's date.
        LocalDateTime dateTime = localTime.atDate(LocalDate.now());
        return timeFormat.format(DateFormatUtils.toDateTime(dateTime));
    }
}
