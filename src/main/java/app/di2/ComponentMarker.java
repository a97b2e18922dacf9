package app.di2;

import android.os.Handler;
import app.account2.OfflineInteractor;
import app.auth.AuthenticationHandler;
import app.config.ApplicationType;
import app.cycle4.AccountDataSource;
import app.device.DeviceConfigurationProvider;
import app.account2.VelmemexInteractor;
import app.di3.HasOpenedCalendar;
import app.di5.TimeRenderer;
import app.premium.UserSession;
import app.temperature.TemperatureUnitHandler;
import settings.SettingsStore;
import com.telreto.android.io.api.OvyApiInterface;
import io.reactivex.Scheduler;

/**
 * The application component as the app config sees it: the provisions it hands out to code that is
 * not injected.
 */
public interface ComponentMarker {
    /** The main-thread scheduler results are observed on. */
    Scheduler mainScheduler();

    /** The io scheduler work is subscribed on. */
    Scheduler ioScheduler();

    /** The REST API. */
    OvyApiInterface api();

    /** The account data source (the repository over the local database's account table). */
    AccountDataSource accountDataSource();

    /** The holder of the signed-in user's token. */
    AuthenticationHandler authenticationHandler();

    /** The device's configuration (id, model, versions) sent with requests. */
    DeviceConfigurationProvider deviceConfiguration();

    /** The build's application type. */
    ApplicationType applicationType();

    /** The main-looper handler the component hands out. */
    Handler handler();

    /** The "calendar opened" flag the calendar screen reads. */
    HasOpenedCalendar hasOpenedCalender();

    /** The offline repository (account, days and images synced with the server). */
    OfflineInteractor ovyOfflineInteractor();

    /** The velmemex interactor (saves and loads the tracked biomarkers). */
    VelmemexInteractor velmemexInteractor();

    /** The user's settings store (units, shown biomarkers ...), observed by the calendar. */
    SettingsStore userSettings();

    /** The subscription view model: the user's premium state as it changes. */
    UserSession subscriptionViewModel();

    /** The handler of the user's temperature unit. */
    TemperatureUnitHandler temperatureUnitHandler();

    /** Formats times of day in the device's time format. */
    TimeRenderer timeRenderer();

    /** Renders a day's biomarker values as summary text (the summary formatter). */
    app.velmemex.summary.VelmemexRenderer velmemexRenderer();
}
