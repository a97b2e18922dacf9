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
}
