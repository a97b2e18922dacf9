package app.cycles;

import app.logging.ServiceProvider;
import javax.inject.Provider;

import app.cycle4.CycleDay;
import dates.DateUtils;
import org.threeten.bp.LocalDate;

/**
 * Static factory of the component behind its logger provider (the event tracker the API client is built with).
 */
public final class CycleFactory {
    public static final Provider<Object> LOGGER_FACTORY = new ServiceProvider(4);

    private CycleFactory() {
    }

    /**
     * A day with nothing tracked yet for date, keyed by the date's day number. The caller's unused
     * argument and default mask come from the defaults call the code was built with: every field
     * but the date keeps its default (null, or false for the flags).
     */
    public static CycleDay newDay(LocalDate date, Object unused, int defaults) {
        return new CycleDay(
                date, DateUtils.INSTANCE.toId(date), null, false, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
