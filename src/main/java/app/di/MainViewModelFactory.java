/*
 * Provider that builds a new SessionCoordinator on every get() call. It holds nine injected
 * providers, resolves each one, casts the result to the type the coordinator needs, checks that
 * none is null, then passes them in a fixed order to the constructor. Nothing is cached here, so
 * whether the dependencies are shared between coordinators depends on the providers given.
 */
package app.di;

import android.app.Application;

import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.di3.HasOpenedCalendar;
import app.di3.Navigator;
import app.di5.ProviderFactory;
import app.dialog.PreferencesStore;
import app.prefs.ThermometerHandler;
import app.auth.AuthenticationHandler;
import auth.SessionCoordinator;
import javax.inject.Provider;
import app.premium.UserSession;

public final class MainViewModelFactory implements Provider {

    /**
     * Static shortcut with the same parameter order as the constructor; it adds no checks.
     */
    public static MainViewModelFactory create(Provider appProvider, Provider navigatorProvider, Provider accountDataSourceProvider, Provider authenticationHandlerProvider, Provider hasOpenedCalendarProvider, Provider premiumHandlerProvider, ProviderFactory thermometerHandlerProvider, Provider ovyAlgorithmProvider, Provider newsletterTriggerProvider) {
        return new MainViewModelFactory(appProvider, navigatorProvider, accountDataSourceProvider, authenticationHandlerProvider, hasOpenedCalendarProvider, premiumHandlerProvider, thermometerHandlerProvider, ovyAlgorithmProvider, newsletterTriggerProvider);
    }

    public MainViewModelFactory(
            Provider appProvider,
            Provider navigatorProvider,
            Provider accountDataSourceProvider,
            Provider authenticationHandlerProvider,
            Provider hasOpenedCalendarProvider,
            Provider premiumHandlerProvider,
            ProviderFactory thermometerHandlerProvider,
            Provider ovyAlgorithmProvider,
            Provider newsletterTriggerProvider
                            ) {
        // Providers are stored without checks, so a null provider only fails when get() is called;
        // the account data source is kept under the name database.
        this.application = appProvider;
        this.navigator = navigatorProvider;
        this.database = accountDataSourceProvider;
        this.authenticationHandler = authenticationHandlerProvider;
        this.hasOpenedCalendar = hasOpenedCalendarProvider;
        this.premiumHandler = premiumHandlerProvider;
        // A ProviderFactory is accepted here and stored in a Provider field, so it must itself be
        // a Provider.
        this.thermometerHandler = thermometerHandlerProvider;
        this.ovyAlgorithm = ovyAlgorithmProvider;
        this.newsletterTrigger = newsletterTriggerProvider;
    }

    @Override
    public final Object get() {
        // All nine providers are resolved before any null check, so a null from the first is only
        // reported after the rest have run; a value of the wrong type throws ClassCastException at
        // its cast.
        Application application = (Application) this.application.get();
        Navigator navigator = (Navigator) this.navigator.get();
        AccountDataSource database = (AccountDataSource) this.database.get();
        AuthenticationHandler authenticationHandler = (AuthenticationHandler) this.authenticationHandler.get();
        HasOpenedCalendar hasOpenedCalender = (HasOpenedCalendar) this.hasOpenedCalendar.get();
        UserSession premiumHandler = (UserSession) this.premiumHandler.get();
        ThermometerHandler thermometerHandler = (ThermometerHandler) this.thermometerHandler.get();
        OvyAlgorithm ovyAlgorithm = (OvyAlgorithm) this.ovyAlgorithm.get();
        PreferencesStore newsletterTrigger = (PreferencesStore) this.newsletterTrigger.get();
        // Each check throws, naming the value, when that value is null, before the coordinator is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationHandler, "authenticationHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hasOpenedCalender, "hasOpenedCalender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumHandler, "premiumHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thermometerHandler, "thermometerHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ovyAlgorithm, "ovyAlgorithm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsletterTrigger, "newsletterTrigger");
        // Argument order must match the SessionCoordinator constructor; the premium handler is
        // passed as a UserSession and the newsletter trigger as a PreferencesStore.
        return new SessionCoordinator(application, navigator, database, authenticationHandler, hasOpenedCalender, premiumHandler, thermometerHandler, ovyAlgorithm, newsletterTrigger);
    }

    public final Provider application;
    public final Provider authenticationHandler;
    public final Provider database;
    public final Provider hasOpenedCalendar;
    public final Provider navigator;
    public final Provider newsletterTrigger;
    public final Provider ovyAlgorithm;
    public final Provider premiumHandler;
    public final Provider thermometerHandler;

}
