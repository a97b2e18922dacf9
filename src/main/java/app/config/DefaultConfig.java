package app.config;

import app.logging.ServiceProvider;
import javax.inject.Provider;

/**
 * Static factory of the component behind its job provider (a handler on the main looper that runs posted work).
 */
public final class DefaultConfig {
    public static final Provider<Object> JOB_FACTORY = new ServiceProvider(5);

    private DefaultConfig() {
    }
}
