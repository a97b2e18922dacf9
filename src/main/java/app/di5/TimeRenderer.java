package app.di5;

import org.threeten.bp.LocalTime;

/**
 * Formats a time of day in the device's time format.
 */
public interface TimeRenderer {
    String formatTime(LocalTime localTime);

    /** The same text, under the name the biomarker screens call it by. */
    default String format(LocalTime localTime) {
        return formatTime(localTime);
    }

    /** The same text, under the name the reminder screen calls it by. */
    default String render(LocalTime localTime) {
        return formatTime(localTime);
    }
}
