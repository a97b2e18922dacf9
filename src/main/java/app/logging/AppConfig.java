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
import app.account2.VelmemexInteractor;
import app.di5.TimeRenderer;
import app.premium.UserSession;
import app.temperature.TemperatureUnitHandler;
import settings.SettingsStore;

/**
 * App-wide holder set once the application has started.
 */
public final class AppConfig {
    public static AppConfig config;

    /** Set by the Application right after its component is built. */
    public static AppConfig instance;

    /** The application component of the running app (the Application sets it with the config). */
    public static ComponentMarker appComponent;

    public final Application application;

    /** The application component; null for a holder made without one. */
    public final ComponentMarker component;

    /** The application, as the context callers format dates and read resources with. */
    public final Application context;

    /** The build's application type; null for a holder made without a component. */
    public final ApplicationType applicationType;

    /** The account repository of the running app; the Application sets it with its component. */
    public AccountRepository accountRepository;

    /** The validator of typed input (its checks are static). */
    public final app.validation.InputValidator inputValidator = new app.validation.InputValidator();

    public final AccountRepository getAccountRepository() {
        return accountRepository;
    }

    /** The cycle repository (app.cycle3.CycleRepository) of the running app; the Application sets it with its component. */
    public Object cycleApiInterface;

    public final Object getCycleApiInterface() {
        return cycleApiInterface;
    }

    public AppConfig(Application application) {
        this(null, application);
    }

    public AppConfig(ComponentMarker component, Application application) {
        this.component = component;
        this.application = application;
        this.context = application;
        this.applicationType = component != null ? component.applicationType() : null;
        if (component != null) {
            appComponent = component;
        }
    }

    /** The component's main-thread scheduler. */
    public final Scheduler mainScheduler() {
        return component.mainScheduler();
    }

    /** The component's main-thread scheduler (callers that move results back to the UI). */
    public final Scheduler uiScheduler() {
        return component.mainScheduler();
    }

    /** The component's main-thread scheduler (the screens observe their results on it before touching views). */
    public final Scheduler scheduler() {
        return component.mainScheduler();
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

    /** The account repository, for callers that call it as a method. */
    public final AccountRepository accountRepository() {
        return accountRepository;
    }

    /** The component's REST API, under the name the onboarding screens call it by. */
    public final OvyApiInterface accountApi() {
        return component.api();
    }

    /** The component's REST API (Java callers). */
    public final OvyApiInterface getApi() {
        return component.api();
    }

    public final VelmemexInteractor getVelmemexInteractor() {
        return component.velmemexInteractor();
    }

    public final VelmemexInteractor velmemexInteractor() {
        return component.velmemexInteractor();
    }

    /** The user's settings store. */
    public final SettingsStore userSettings() {
        return component.userSettings();
    }

    /** The subscription view model (the premium state). */
    public final UserSession subscriptionSource() {
        return component.subscriptionViewModel();
    }

    public final UserSession subscriptions() {
        return component.subscriptionViewModel();
    }

    public final UserSession getViewModel() {
        return component.subscriptionViewModel();
    }

    public final TemperatureUnitHandler getTemperatureUnitHandler() {
        return component.temperatureUnitHandler();
    }

    public final TimeRenderer getTimeRenderer() {
        return component.timeRenderer();
    }

    /**
     * The component, failing fast when the config was made without one. Screens call this (under
     * the names below) before they read anything from the config.
     */
    public final ComponentMarker requireComponent() {
        if (component == null) {
            throw new IllegalStateException("AppConfig has no application component");
        }
        return component;
    }

    public final ComponentMarker refresh() {
        return requireComponent();
    }

    public final ComponentMarker initialize() {
        return requireComponent();
    }

    public final ComponentMarker ensureLoaded() {
        return requireComponent();
    }

    public final ComponentMarker settings() {
        return requireComponent();
    }

    /** The build's application type (the flavour variant), after the component check. */
    public final ApplicationType getVariant() {
        return requireComponent().applicationType();
    }

    /** The component's biomarker summary renderer. */
    public final app.velmemex.summary.VelmemexRenderer getVelmemexRenderer() {
        return requireComponent().velmemexRenderer();
    }

    /** The texts of the thermometer pairing manual for this app. */
    public final ThermometerConfig thermometerConfig() {
        return new ThermometerConfig();
    }

    public static final class ThermometerConfig {
        public int manualStepTwo() {
            return com.telreto.android.R.string.bluetooth_thermometer_get_started_ovy_2;
        }

        public int manualStepFour() {
            return com.telreto.android.R.string.bluetooth_thermometer_get_started_ovy_4;
        }
    }

    /** The day repository (the component's biomarker interactor), as the settings sync reads it. */
    public final VelmemexInteractor getDayRepository() {
        return component.velmemexInteractor();
    }

    /**
     * The remote cycle repository of the running app (patches cycles and days, and the current
     * cycle as a flow of results): app.account2.CycleRepository; the Application sets it with its
     * component.
     */
    public VelmemexInteractor cycleRepository;

    /**
     * The local cycle repository over the prediction algorithm (the current cycle as results);
     * app.cycle3.CycleRepository; the Application sets it with its component.
     */
    public data.CycleDataSource predictor;

    /** Where account updates are sent (the REST API); the Application sets it with its component. */
    public OvyApiInterface accountStore;

    /** Where user patches are sent (the REST API); the Application sets it with its component. */
    public OvyApiInterface userRepository;
    /** The store the current cycle is read from (the cycle repository, see {@link #predictor}). */
    public final data.CycleDataSource storage() {
        return predictor;
    }
    /** Where the photos of ovulation tests are queued for upload (the offline repository). */
    public final OfflineInteractor imageUploader() {
        return component.ovyOfflineInteractor();
    }

    /** The stored days, read by date range (the cycle repository, see {@link #predictor}). */
    public final data.CycleDataSource dayRepository() {
        return predictor;
    }

    /** Where edited days are sent (the remote cycle repository, see {@link #cycleRepository}). */
    public final VelmemexInteractor dayService() {
        return cycleRepository;
    }
    /** The remote cycle repository (see {@link #cycleRepository}), for callers that call it as a method. */
    public final VelmemexInteractor cycleRepository() {
        return cycleRepository;
    }

    /** The component's REST API, under the name the account reset calls it by. */
    public final OvyApiInterface cycleApi() {
        return component.api();
    }

    private data.DataSources dataSources;

    /** The data sources over the cycle repository ({@link #predictor}), made on first use. */
    public final data.DataSources dataSources() {
        if (dataSources == null) {
            dataSources = new data.DataSources(predictor, scheduler());
        }
        return dataSources;
    }

    /** Logs in with e-mail and password (the app.account2.LoginRepository); the Application sets it with its component. */
    public Object loginInteractor;

    /** The local database of the running app (the account repository's). */
    public final app.database.LocalDatabase getLocalData() {
        return accountRepository.database;
    }

    /** The local database id of the signed-in account. */
    public final long getAccountId() {
        return accountRepository.getAccount().databaseId;
    }
}
