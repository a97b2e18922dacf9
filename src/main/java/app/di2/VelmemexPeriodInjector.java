/*
 * Builds the period activity's dependencies with Dagger's DoubleCheck and InstanceFactory instead
 * of the wrappers the cervix, cervical fluid and emotions factories use. The constructor saves the
 * component, then initialize wraps the activity and builds the action bar, navigator, loading
 * dialog and kinds 1 and 8 providers. It then builds the error handler chain over those, and
 * finally the day provider with 25 and the dialog helper. injectMembers reads all providers and
 * assigns six fields; here the interactor is cast to app.account2.CycleRepository.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account2.CycleRepository;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.bundle.BundleFactory;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;
import com.telreto.android.io.model.Day;
import dialogs.DialogHelper;
import errors.ErrorHandler;

public final class VelmemexPeriodInjector {
    public final AppComponent component;
    /**
     * InstanceFactory provider that returns the constructor's activity; it rejects null at
     * creation.
     */
    public Provider activityModule;
    public Provider navigatorProvider;
    public Provider loadingDialogFactoryProvider;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider errorHandlerProvider;
    public Provider dayProvider;
    public Provider dialogHelperProvider;
    public Provider actionBarHelperProvider;

    public VelmemexPeriodInjector(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyVelmemexPeriodActivity ovyVelmemexPeriodActivity) {
        // component is assigned before initialize, which reads its providers for the view-model
        // factory.
        this.component = appComponent;
        initialize(activityScopeHolder, ovyVelmemexPeriodActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyVelmemexPeriodActivity ovyVelmemexPeriodActivity) {
        this.activityModule = InstanceFactory.create(ovyVelmemexPeriodActivity);
        // Each DoubleCheck creates its value on the first get and returns the same object
        // afterwards, one per injector.
        this.actionBarHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
        this.navigatorProvider =
                DoubleCheck.provider(ActivityProvider.createForKind5(activityScopeHolder, activityModule));
        this.loadingDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        this.firstProvider =
                DoubleCheck.provider(ActivityProvider.createForKind1(activityScopeHolder, activityModule));
        this.secondProvider =
                DoubleCheck.provider(ActivityProvider.createForKind8(activityScopeHolder, activityModule));
        // navigatorProvider, firstProvider and secondProvider must be assigned above, because
        // their field values are passed in now.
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
        // BundleFactory is keyed by a per-screen number; each velmemex screen passes its own
        // value, so keep this one unchanged.
        this.dayProvider = BundleFactory.create(activityModule, 25);
        // Memoized kind-9 provider; its only reader is the activity's screenRouter field.
        this.dialogHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind9(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless the instance is an OvyVelmemexPeriodActivity. Each
     * provider result is cast to the field's type, so a provider bound to another type also fails
     * here.
     */
    public final void injectMembers(Object instance) {
        OvyVelmemexPeriodActivity ovyVelmemexPeriodActivity = (OvyVelmemexPeriodActivity) instance;
        ovyVelmemexPeriodActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        ovyVelmemexPeriodActivity.tracker = (Navigator) navigatorProvider.get();
        // Resolved but not assigned to the activity.
        loadingDialogFactoryProvider.get();
        // The state store result is cast to app.account2.CycleRepository, not
        // app.cycle3.CycleRepository.
        ovyVelmemexPeriodActivity.velmemexInteractor =
                (CycleRepository) component.stateStoreProvider.get();
        // profileStore receives the memoized error handler, built on the first get.
        ovyVelmemexPeriodActivity.profileStore = (ErrorHandler) errorHandlerProvider.get();
        // Resolved but not assigned to the activity.
        component.mainSchedulerProvider.get();
        // day comes from the BundleFactory provider created with 25.
        ovyVelmemexPeriodActivity.day = (Day) dayProvider.get();
        ovyVelmemexPeriodActivity.screenRouter =
                (DialogHelper) dialogHelperProvider.get();
    }
}
