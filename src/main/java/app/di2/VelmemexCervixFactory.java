/*
 * Prepares the cervix activity's dependencies. The constructor saves the component, then
 * initialize wraps the activity and builds providers in this order: action bar, navigator, loading
 * dialog, kinds 1 and 8, the error handler chain over those, then the day and dialog helper
 * providers. injectMembers reads every provider, including two whose results it drops, and assigns
 * six fields on the activity. The interactor comes from the component's state store and the day
 * from BundleFactory with 14.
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
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity;
import com.telreto.android.io.model.Day;
import dialogs.DialogHelper;
import errors.ErrorHandler;

/**
 * Builds the providers for the cervix screen, using the same layout as the other velmemex
 * screens.
 */
public final class VelmemexCervixFactory {
    /**
     * Its providers are read in initialize for the chain and in injectMembers for the state store
     * and main scheduler.
     */
    public final AppComponent component;
    /**
     * The activity as wrapped in initialize; every provider built here takes it as input.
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

    public VelmemexCervixFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyVelmemexCervixActivity ovyVelmemexCervixActivity) {
        this.component = appComponent;
        // component is assigned above this call because initialize reads it while building the
        // chain.
        initialize(activityScopeHolder, ovyVelmemexCervixActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyVelmemexCervixActivity ovyVelmemexCervixActivity) {
        this.activityModule = aj.b_2.a(ovyVelmemexCervixActivity);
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
        // The three providers passed here by field must already be set, which is why the chain
        // comes after them.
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
        // Used as BundleFactory returns it, with 14 as this screen's number; the emotions screen
        // uses 15 and the cervical fluid screen 16.
        this.dayProvider = BundleFactory.create(activityModule, 14);
        // Kind-9 provider, consumed only by the activity's helper field.
        this.dialogHelperProvider =
                aj.a_2.a(
                        ActivityProvider.createForKind9(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless the instance is an OvyVelmemexCervixActivity. The two
     * discarded get calls still run those providers.
     */
    public final void injectMembers(Object instance) {
        OvyVelmemexCervixActivity ovyVelmemexCervixActivity = (OvyVelmemexCervixActivity) instance;
        ovyVelmemexCervixActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        ovyVelmemexCervixActivity.navigator = (Navigator) navigatorProvider.get();
        // Resolved but not assigned to the activity.
        loadingDialogFactoryProvider.get();
        // velmemexInteractor is cast to VelmemexInteractor from the component's state store
        // provider.
        ovyVelmemexCervixActivity.velmemexInteractor =
                (VelmemexInteractor) component.stateStoreProvider.get();
        // analytics takes the error handler chain's result.
        ovyVelmemexCervixActivity.analytics = (ErrorHandler) errorHandlerProvider.get();
        // Resolved but not assigned to the activity.
        component.mainSchedulerProvider.get();
        // day takes the result of the BundleFactory provider built with 14.
        ovyVelmemexCervixActivity.day = (Day) dayProvider.get();
        ovyVelmemexCervixActivity.helper = (DialogHelper) dialogHelperProvider.get();
    }
}
