/*
 * Prepares the emotions activity's dependencies. The constructor saves the component, then
 * initialize wraps the activity and builds providers for the action bar, navigator, loading dialog
 * and kinds 1 and 8. Next come the error handler chain over those, and then the day and dialog
 * helper providers. injectMembers reads every provider and assigns six fields on the activity,
 * taking velmemexInteractor from the component's state store. The day comes from BundleFactory
 * with 15.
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
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity;
import com.telreto.android.io.model.Day;
import dialogs.DialogHelper;
import errors.ErrorHandler;

/**
 * Builds the providers for the emotions screen, using the same layout as the other velmemex
 * screens.
 */
public final class VelmemexEmotionsFactory {
    public final AppComponent component;
    /**
     * The activity wrapped once and handed to every provider built in initialize.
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

    @SuppressWarnings("unchecked")
    public VelmemexEmotionsFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyVelmemexEmotionsActivity ovyVelmemexEmotionsActivity) {
        // component is stored first because initialize reads its dispatcher and view-model inputs.
        this.component = appComponent;
        initialize(activityScopeHolder, ovyVelmemexEmotionsActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyVelmemexEmotionsActivity ovyVelmemexEmotionsActivity) {
        this.activityModule = aj.b_2.a(ovyVelmemexEmotionsActivity);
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
        // Placed after navigatorProvider, firstProvider and secondProvider, whose current field
        // values it receives.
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
        // 15 is this screen's BundleFactory number; the neighbouring velmemex factories pass 14,
        // 16, 25, 26 and 27.
        this.dayProvider = BundleFactory.create(activityModule, 15);
        this.dialogHelperProvider =
                aj.a_2.a(ActivityProvider.createForKind9(activityScopeHolder, activityModule));
    }

    /**
     * Throws ClassCastException unless the instance is an OvyVelmemexEmotionsActivity. The
     * discarded get calls still invoke their providers.
     */
    public final void injectMembers(Object instance) {
        OvyVelmemexEmotionsActivity ovyVelmemexEmotionsActivity = (OvyVelmemexEmotionsActivity) instance;
        ovyVelmemexEmotionsActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        // emotionsMapper is filled from the kind-5 navigator provider.
        ovyVelmemexEmotionsActivity.emotionsMapper = (Navigator) navigatorProvider.get();
        // Resolved but not assigned to the activity.
        loadingDialogFactoryProvider.get();
        ovyVelmemexEmotionsActivity.velmemexInteractor =
                (VelmemexInteractor) component.stateStoreProvider.get();
        // dayInteractor takes the error handler chain's result.
        ovyVelmemexEmotionsActivity.dayInteractor = (ErrorHandler) errorHandlerProvider.get();
        // Resolved but not assigned to the activity.
        component.mainSchedulerProvider.get();
        ovyVelmemexEmotionsActivity.day = (Day) dayProvider.get();
        // The kind-9 dialog helper provider fills the navigator field.
        ovyVelmemexEmotionsActivity.navigator = (DialogHelper) dialogHelperProvider.get();
    }
}
