/*
 * Supplies the registration activity with its dependencies. initialize wraps the activity and
 * builds memoized navigator, loading dialog, kind-1 and kind-8 providers. It then builds an error
 * handler chain whose view-model factory reuses navigatorProvider instead of building its own
 * kind-5 provider. injectMembers casts its argument and fills seven fields: three from those
 * providers and four from the app component.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account2.SyncRepository;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import app.prefs2.DigitPatternPrefs;
import app.subscription.SubscriptionInteractor;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import errors.ErrorHandler;
import validation.EmailValidator;
import io.reactivex.Scheduler;
import android.content.SharedPreferences;

public final class RegistrationFactory {
    public final AppComponent component;
    public Provider activityModule;
    /**
     * Shared by the activity's navigator field and the view-model factory, so any get through
     * either path returns one navigator.
     */
    public Provider navigatorProvider;
    public Provider loadingDialogFactoryProvider;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider errorHandlerProvider;

    public RegistrationFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyRegistrationActivity ovyRegistrationActivity) {
        // The component is set first because the chain reads its dispatcher, context, upload and
        // other providers.
        this.component = appComponent;
        initialize(activityScopeHolder, ovyRegistrationActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyRegistrationActivity ovyRegistrationActivity) {
        // InstanceFactory rejects a null activity, so a null argument fails here.
        this.activityModule = InstanceFactory.create(ovyRegistrationActivity);
        this.navigatorProvider =
                DoubleCheck.provider(ActivityProvider.createForKind5(activityScopeHolder, activityModule));
        this.loadingDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        this.firstProvider =
                DoubleCheck.provider(ActivityProvider.createForKind1(activityScopeHolder, activityModule));
        this.secondProvider =
                DoubleCheck.provider(ActivityProvider.createForKind8(activityScopeHolder, activityModule));
        // navigatorProvider, firstProvider and secondProvider must be assigned above. The chain
        // takes their field values at this point, so assigning them later would leave it holding
        // null.
        this.errorHandlerProvider =
                DoubleCheck.provider(
                        ServiceProviderFactory.create(
                                activityScopeHolder,
                                firstProvider,
                                secondProvider,
                                component.dispatcherProvider,
                                DoubleCheck.provider(
                                        MainViewModelFactory.create(
                                                component.contextProvider,
                                                navigatorProvider,
                                                component.uploadProvider,
                                                component.tokenStoreProvider,
                                                component.localeProvider,
                                                component.cacheManagerProvider,
                                                component.tracerProvider,
                                                component.deviceManagerProvider,
                                                component.eventProvider)),
                                activityModule));
    }

    /**
     * Throws ClassCastException unless given the registration activity.
     */
    public final void injectMembers(Object instance) {
        OvyRegistrationActivity ovyRegistrationActivity = (OvyRegistrationActivity) instance;
        ovyRegistrationActivity.navigator = (Navigator) navigatorProvider.get();
        ovyRegistrationActivity.tracker = (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        // viewModel receives the error handler chain's memoized result, built on the first get and
        // reused after that.
        ovyRegistrationActivity.viewModel = (ErrorHandler) errorHandlerProvider.get();
        // settingsHelper, the scheduler, validator and formHelper come from component providers;
        // each cast fails if its provider returns another type.
        ovyRegistrationActivity.settingsHelper = (SyncRepository) component.reportProvider.get();
        ovyRegistrationActivity.mainScheduler = (Scheduler) component.mainSchedulerProvider.get();
        ovyRegistrationActivity.validator = (EmailValidator) component.fileProvider.get();
        ovyRegistrationActivity.formHelper = (SubscriptionInteractor) component.alertProvider.get();
        new DigitPatternPrefs((SharedPreferences) component.downloadProvider.get());
    }
}
