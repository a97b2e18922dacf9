package app.time;

import org.threeten.bp.LocalDateTime;

/**
 * The app's source of the current date and time, in the device's time zone. Injected where a
 * clock is needed; the static methods serve code that reads the time directly.
 */
public class Clock {
    public static LocalDateTime now() {
        return LocalDateTime.now();
    }

    public static LocalDateTime currentDateTime() {
        return now();
    }
}
