package app.logging;

import android.app.Application;
import app.di2.ComponentMarker;
import io.reactivex.Scheduler;

import android.os.Handler;
import app.account2.OfflineInteractor;
import app.auth.AuthenticationHandler;
import app.config.ApplicationType;
import app.cycle4.AccountDataSource;
import app.device.DeviceConfigurationProvider;
import app.di3.HasOpenedCalendar;
import com.telreto.android.io.api.OvyApiInterface;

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

    /** True once the user has left the app for content it opened (manual, terms, privacy policy, support). */
    public boolean contentOpened;

    /** Marks that content outside the current screen was opened from the app. */
    public final void markOpened() {
        contentOpened = true;
    }

    /** Marks that the support page was opened (see {@link #markOpened()}). */
    public final void markSupportOpened() {
        markOpened();
    }

    /** The component's REST API. */
    public final OvyApiInterface api() {
        return component.api();
    }

    /** The component's account data source. */
    public final AccountDataSource accountDataSource() {
        return component.accountDataSource();
    }

    /** The account data source, under the name the profile screens read it by. */
    public final AccountDataSource database() {
        return component.accountDataSource();
    }

    public final AuthenticationHandler getAuthenticationHandler() {
        return component.authenticationHandler();
    }

    public final DeviceConfigurationProvider getDeviceConfiguration() {
        return component.deviceConfiguration();
    }

    public final ApplicationType getApplicationType() {
        return component.applicationType();
    }

    public final Handler getHandler() {
        return component.handler();
    }

    public final HasOpenedCalendar getHasOpenedCalender() {
        return component.hasOpenedCalender();
    }

    public final OfflineInteractor getOvyOfflineInteractor() {
        return component.ovyOfflineInteractor();
    }
}
