package app.constants;

import app.logging.ServiceProvider;
import app.time.Clock;
import javax.inject.Provider;

/**
 * Static factory of the component: the clock (the root component reads it as bluetoothManagerProvider).
 */
public final class DigitUtils {
    public static final Provider<Clock> CLOCK_FACTORY = new ServiceProvider(8);

    private DigitUtils() {
    }

    /** The number of decimal digits of the value, ignoring its sign (0 has one digit). */
    public static int countDigits(int value) {
        return String.valueOf(Math.abs((long) value)).length();
    }
}
