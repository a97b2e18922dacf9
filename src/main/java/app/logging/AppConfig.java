package app.logging;

import android.app.Application;
import app.di2.ComponentMarker;

import app.cycle4.AccountRepository;

/**
 * App-wide holder set once the application has started.
 */
public final class AppConfig {
    public static AppConfig config;

    /** Set by the Application right after its component is built. */
    public static AppConfig instance;

    public final Application application;

    /** The application component; null for a holder made without one. */
    public final ComponentMarker component;

    /** The account repository of the running app; the Application sets it with its component. */
    public AccountRepository accountRepository;

    public final AccountRepository getAccountRepository() {
        return accountRepository;
    }

    public AppConfig(Application application) {
        this(null, application);
    }

    public AppConfig(ComponentMarker component, Application application) {
        this.component = component;
        this.application = application;
    }
}
