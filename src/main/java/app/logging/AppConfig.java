package app.logging;

import android.app.Application;
import app.di2.ComponentMarker;
import io.reactivex.Scheduler;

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

    /** The application, as the context callers format dates and read resources with. */
    public final Application context;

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
        this.context = application;
    }

    /** The component's main-thread scheduler. */
    public final Scheduler mainScheduler() {
        return component.mainScheduler();
    }

    /** The component's main-thread scheduler (callers that move results back to the UI). */
    public final Scheduler uiScheduler() {
        return component.mainScheduler();
    }

    /** The component's io scheduler. */
    public final Scheduler scheduler() {
        return component.ioScheduler();
    }
}
