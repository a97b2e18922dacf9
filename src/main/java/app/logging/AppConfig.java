package app.logging;

import android.app.Application;

import app.cycle4.AccountRepository;

/**
 * App-wide holder set once the application has started.
 */
public final class AppConfig {
    public static AppConfig config;

    public final Application application;

    /** The account repository of the running app; the Application sets it with its component. */
    public AccountRepository accountRepository;

    public final AccountRepository getAccountRepository() {
        return accountRepository;
    }

    public AppConfig(Application application) {
        this.application = application;
    }
}
