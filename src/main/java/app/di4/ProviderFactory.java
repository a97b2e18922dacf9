/*
 * Single javax.inject Provider class whose index picks which object get builds from two upstream
 * providers. In each case firstProvider supplies the first constructor input and secondProvider
 * the second. Nothing is cached: every get call asks both providers again and builds a new result.
 * The index is fixed at construction, so one instance always yields the same kind of object.
 */
package app.di4;

import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

import app.prefs.ThermometerHandler;

import app.subscription.SubscriptionInteractor;

import app.velmemex.summary.VelmemexSummaryFormatter;

import app.cycle3.FertilityPredictor;

import app.account2.CycleRepository;

import app.account2.ReportDownloader;

import app.dialog.PreferencesStore;

import core.LoggingComponent;

import app.logging.TelreToConfiguration;

import app.alerts.AlertDialogFactory;

import app.time.Clock;

import app.database.LocalDatabase;

import app.config.ApplicationType;

import app.temperature.TemperatureUnitHandler;

import app.temperature.TemperatureUnitHandlerImpl;


import premium.SubscriptionViewModel;

import app.auth.AuthenticationHandler;

import app.http.RetrofitBuilder;

import com.google.protobuf.x_2;

import com.google.protobuf.y_2;

import com.telreto.android.R;

import com.telreto.android.io.api.OvyApiInterface;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory implements Provider {
    public final int index;
    public final Provider firstProvider;
    /**
     * Mapping by index: 0 AppDependencies, 1 PreferencesStore, 2 SubscriptionViewModel, 3
     * TemperatureUnitHandlerImpl, 4 Moshi converter factory, 5 FertilityPredictor, 6 protobuf
     * converter factory, 7 RetrofitBuilder, 8 account CycleRepository, 9 ReportDownloader.
     */
    public final Provider secondProvider;

    /**
     * Index values 0 to 9 select a specific binding; any other value falls through to building a
     * VelmemexSummaryFormatter.
     */
    public ProviderFactory(Provider provider, Provider provider2, int i) {
        this.index = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // Both providers are fetched before any branch-specific null check, so a failing upstream
        // provider fails every index.
        Provider provider = this.secondProvider;
        Provider provider2 = this.firstProvider;
        switch (i) {
            case 0:
                Application application = (Application) provider2.get();
                AlertDialogFactory alertDialogFactory = (AlertDialogFactory) provider.get();
                return new AppDependencies(application, alertDialogFactory);
            case 1:
                SharedPreferences sharedPrefs = (SharedPreferences) provider2.get();
                Clock clock = (Clock) provider.get();
                // Shared preferences and clock must both be non-null, or the check throws before
                // the store is built.
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
                Intrinsics.checkNotNullParameter(clock, "clock");
                return new PreferencesStore(sharedPrefs, clock);
            case 2:
                SubscriptionInteractor subscriptionInteractor = (SubscriptionInteractor) provider2.get();
                ThermometerHandler thermometerHandler = (ThermometerHandler) provider.get();
                Intrinsics.checkNotNullParameter(subscriptionInteractor, "subscriptionInteractor");
                Intrinsics.checkNotNullParameter(thermometerHandler, "thermometerHandler");
                return new SubscriptionViewModel(subscriptionInteractor, thermometerHandler);
            case 3:
                TelreToConfiguration configuration = (TelreToConfiguration) provider2.get();
                Application application2 = (Application) provider.get();
                return new TemperatureUnitHandlerImpl(configuration, application2);
            case 4:
                Moshi moshi = (Moshi) provider2.get();
                ApplicationType applicationType = (ApplicationType) provider.get();
                // A null Moshi instance throws NullPointerException with the message "moshi ==
                // null" instead of producing a converter factory.
                if (moshi != null) {
                    return retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
                }
                throw new NullPointerException("moshi == null");
            case 5:
                LoggingComponent loggingModule = (LoggingComponent) provider2.get();
                Clock clock2 = (Clock) provider.get();
                // The database comes from the logging component's delegated property. It is
                // resolved through the delegate on each get, not held by this factory.
                return new FertilityPredictor((LocalDatabase) loggingModule.localDatabase$delegate.getValue(), clock2);
            case 6:
                Moshi moshi2 = (Moshi) provider2.get();
                ApplicationType applicationType2 = (ApplicationType) provider.get();
                y_2 emptyRegistry = y_2.a;
                Class<?> cls = x_2.a;
                y_2 extensionRegistryLite = null;
                // Calls a static no-argument newInstance on the class in x_2.a by reflection when
                // that class is non-null. Any exception is swallowed and leaves the result null.
                if (cls != null) {
                    try {
                        extensionRegistryLite = (y_2) cls.getDeclaredMethod("newInstance", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception unused) {
                    }
                }
                // Falls back to a fresh registry when the full registry class is unavailable or fails.
                return retrofit2.converter.protobuf.ProtoConverterFactory.createWithRegistry(extensionRegistryLite == null ? new y_2() : extensionRegistryLite);
            case 7:
                Application application3 = (Application) provider2.get();
                AuthenticationHandler authenticationHandler = (AuthenticationHandler) provider.get();
                // The base URL is read from the baseUrl string resource of the supplied
                // Application on every get.
                return new RetrofitBuilder(application3.getString(R.string.baseUrl), authenticationHandler);
            case 8:
                OvyApiInterface api = (OvyApiInterface) provider2.get();
                // The second provider gives the cycle3 CycleRepository. It is passed, together
                // with the API, into the separate account2 CycleRepository that is returned.
                app.cycle3.CycleRepository cycleApiInterface = (app.cycle3.CycleRepository) provider.get();
                return new CycleRepository(api, cycleApiInterface);
            case 9:
                OvyApiInterface api2 = (OvyApiInterface) provider2.get();
                Application application4 = (Application) provider.get();
                return new ReportDownloader(api2, application4);
            default:
                // Every index outside 0 to 9, negative values included, reaches this branch.
                Application application5 = (Application) provider2.get();
                TemperatureUnitHandler temperatureUnitHandler = (TemperatureUnitHandler) provider.get();
                return new VelmemexSummaryFormatter(application5, temperatureUnitHandler);
        }
    }
}
