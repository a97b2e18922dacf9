/*
 * Builds the skin activity's dependencies with DoubleCheck and InstanceFactory. The constructor
 * saves the component and calls initialize, which is declared above it. initialize wraps the
 * activity and builds the action bar, navigator, loading dialog and kinds 1 and 8 providers, then
 * the error handler chain over them, then the day provider with 27 and the dialog helper.
 * injectMembers reads every provider in order and assigns six activity fields, with
 * velmemexInteractor cast to app.account2.CycleRepository from the component's state store.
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
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;
import com.telreto.android.io.model.Day;
import dialogs.DialogHelper;
import errors.ErrorHandler;

public final class VelmemexSkinFactory {
    public final AppComponent component;
    /**
     * InstanceFactory provider for the constructor's activity; a null activity is rejected when it
     * is created.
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

    /**
     * Declared before the constructor, but it runs only when the constructor calls it after
     * storing the component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyVelmemexSkinActivity ovyVelmemexSkinActivity) {
        this.activityModule = InstanceFactory.create(ovyVelmemexSkinActivity);
        // DoubleCheck gives each of these one instance per factory, created on the first get.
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
        // Must follow navigatorProvider, firstProvider and secondProvider, whose current field
        // values it receives.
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
        // 27 is this screen's BundleFactory number; this provider is used as returned, without
        // DoubleCheck.
        this.dayProvider = BundleFactory.create(activityModule, 27);
        this.dialogHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind9(activityScopeHolder, activityModule));
    }

    /**
     * The component is stored before initialize, which reads its providers while building the
     * chain.
     */
    public VelmemexSkinFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyVelmemexSkinActivity ovyVelmemexSkinActivity) {
        this.component = appComponent;
        initialize(activityScopeHolder, ovyVelmemexSkinActivity);
    }

    /**
     * Throws ClassCastException unless the instance is an OvyVelmemexSkinActivity. The discarded
     * get calls still invoke their providers.
     */
    public final void injectMembers(Object instance) {
        OvyVelmemexSkinActivity ovyVelmemexSkinActivity = (OvyVelmemexSkinActivity) instance;
        ovyVelmemexSkinActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        // skinSource is filled from the memoized kind-5 navigator provider.
        ovyVelmemexSkinActivity.skinSource = (Navigator) navigatorProvider.get();
        // Resolved but not assigned to the activity.
        loadingDialogFactoryProvider.get();
        ovyVelmemexSkinActivity.velmemexInteractor =
                (CycleRepository) component.stateStoreProvider.get();
        // eventLogger takes the error handler chain's memoized result.
        ovyVelmemexSkinActivity.eventLogger = (ErrorHandler) errorHandlerProvider.get();
        // Resolved but not assigned to the activity.
        component.mainSchedulerProvider.get();
        ovyVelmemexSkinActivity.day = (Day) dayProvider.get();
        // featureHelper takes the memoized kind-9 dialog helper.
        ovyVelmemexSkinActivity.featureHelper = (DialogHelper) dialogHelperProvider.get();
    }
}
