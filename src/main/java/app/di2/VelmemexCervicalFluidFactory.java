/*
 * Sets up the cervical fluid activity's dependencies. The constructor stores the component and
 * calls initialize. initialize wraps the activity and builds the action bar, navigator, loading
 * dialog, kind-1 and kind-8 providers. It then builds the error handler chain, which reuses the
 * navigator, kind-1 and kind-8 providers, and last the day and dialog helper providers.
 * injectMembers reads them in a fixed order and writes six results into the activity, with
 * presenter taken from the component's state store.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.bundle.BundleFactory;
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity;
import com.telreto.android.io.model.Day;
import dialogs.DialogHelper;
import errors.ErrorHandler;

/**
 * Builds the providers for the cervical fluid screen, following the same layout as the other
 * velmemex screens.
 */
public final class VelmemexCervicalFluidFactory {
    /**
     * Read during initialize by the error handler chain, and later by injectMembers for the state
     * store and main scheduler.
     */
    public final AppComponent component;
    /**
     * The activity wrapped once in initialize. It is passed to every ActivityProvider call, the
     * chain and BundleFactory.
     */
    public aj.b_2 activityModule;
    public ak.a_2 navigatorProvider;
    public ak.a_2 loadingDialogFactoryProvider;
    public ak.a_2 firstProvider;
    public ak.a_2 secondProvider;
    public ak.a_2 errorHandlerProvider;
    public ak.a_2 dayProvider;
    public ak.a_2 dialogHelperProvider;
    public ak.a_2 actionBarHelperProvider;

    public VelmemexCervicalFluidFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyVelmemexCervicalFluidActivity ovyVelmemexCervicalFluidActivity) {
        this.component = appComponent;
        // component has to be set before this call because initialize reads its providers.
        initialize(activityScopeHolder, ovyVelmemexCervicalFluidActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyVelmemexCervicalFluidActivity ovyVelmemexCervicalFluidActivity) {
        this.activityModule = aj.b_2.a(ovyVelmemexCervicalFluidActivity);
        this.actionBarHelperProvider =
                aj.a_2.a(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
        this.navigatorProvider =
                aj.a_2.a(ActivityProvider.createForKind5(activityScopeHolder, activityModule));
        this.loadingDialogFactoryProvider =
                aj.a_2.a(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        this.firstProvider =
                aj.a_2.a(ActivityProvider.createForKind1(activityScopeHolder, activityModule));
        this.secondProvider =
                aj.a_2.a(ActivityProvider.createForKind8(activityScopeHolder, activityModule));
        // navigatorProvider, firstProvider and secondProvider are read as field values here, so
        // they must be assigned above this statement.
        this.errorHandlerProvider =
                aj.a_2.a(
                        ServiceProviderFactory.create(
                                activityScopeHolder,
                                firstProvider,
                                secondProvider,
                                component.dispatcherProvider,
                                aj.a_2.a(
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
        // Left without the aj.a_2.a wrapping the other providers receive. This screen passes 16,
        // while the cervix, emotions, period, skin and TaltaDor factories pass 14, 15, 25, 27 and
        // 26.
        this.dayProvider = BundleFactory.create(activityModule, 16);
        // Kind-9 provider; its only consumer here is the activity's settingsStore field.
        this.dialogHelperProvider =
                aj.a_2.a(ActivityProvider.createForKind9(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless the instance is an OvyVelmemexCervicalFluidActivity. A
     * provider returning another type fails at its cast.
     */
    public final void injectMembers(Object instance) {
        OvyVelmemexCervicalFluidActivity ovyVelmemexCervicalFluidActivity =
                (OvyVelmemexCervicalFluidActivity) instance;
        ovyVelmemexCervicalFluidActivity.titleSetter = (ActionBarHelper) actionBarHelperProvider.get();
        ovyVelmemexCervicalFluidActivity.navigator = (Navigator) navigatorProvider.get();
        // Resolved but not assigned to the activity.
        loadingDialogFactoryProvider.get();
        // presenter is cast to VelmemexInteractor from the same component provider that the cervix
        // and emotions factories read.
        ovyVelmemexCervicalFluidActivity.presenter =
                (VelmemexInteractor) component.stateStoreProvider.get();
        // tracker receives the error handler chain's result.
        ovyVelmemexCervicalFluidActivity.tracker = (ErrorHandler) errorHandlerProvider.get();
        // Resolved but not assigned to the activity.
        component.mainSchedulerProvider.get();
        // The day comes from the BundleFactory provider built with 16.
        ovyVelmemexCervicalFluidActivity.day = (Day) dayProvider.get();
        ovyVelmemexCervicalFluidActivity.settingsStore =
                (DialogHelper) dialogHelperProvider.get();
    }
}
