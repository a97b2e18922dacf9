package app.cycles;

import app.logging.ServiceProvider;
import javax.inject.Provider;

/**
 * Static factory of the component behind its logger provider (the event tracker the API client is built with).
 */
public final class CycleFactory {
    public static final Provider<Object> LOGGER_FACTORY = new ServiceProvider(4);

    private CycleFactory() {
    }
}
