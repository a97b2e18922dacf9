/*
 * Supplies the edit-email activity with its dependencies. The constructor stores the app component
 * and calls initialize. initialize wraps the activity as a provider and builds memoized
 * activity-scoped providers in a fixed order, because the error handler chain takes firstProvider
 * and secondProvider as they stand at that moment. injectMembers then casts its argument to the
 * activity and fills eight fields: four from the component and four from those scoped providers.
 * Alongside the shared pattern, it adds a keyboard handler that takes a memoized logger provider.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity;
import errors.ErrorHandler;
import validation.EmailValidator;
import keyboard.KeyboardHandler;
import logging.AppLogger;
import io.reactivex.Scheduler;
import app.cycle3.CycleRepository;
import sync.KeyboardHandlerProvider;

public final class EditEmailFactory {
    public final AppComponent component;
    /**
     * Provider for the activity itself; every scoped provider below is built on it.
     */
    public Provider activityModule;
    public Provider loadingDialogFactoryProvider;
    public Provider keyboardHandlerProvider;
    public Provider actionBarHelperProvider;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider errorHandlerProvider;

    public EditEmailFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyEditEmailActivity ovyEditEmailActivity) {
        this.component = appComponent;
        // The component is set first because initialize reads its providers for the view-model
        // factory.
        initialize(activityScopeHolder, ovyEditEmailActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyEditEmailActivity ovyEditEmailActivity) {
        // InstanceFactory rejects a null activity, so a null argument fails here rather than later
        // at injection.
        this.activityModule = InstanceFactory.create(ovyEditEmailActivity);
        this.loadingDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        // The keyboard handler gets the scope holder, the activity provider and AppLogger.INSTANCE
        // wrapped by DoubleCheck, so it sees one logger object.
        this.keyboardHandlerProvider =
                DoubleCheck.provider(
                        new KeyboardHandlerProvider(
                                activityScopeHolder, activityModule, DoubleCheck.provider(AppLogger.INSTANCE)));
        this.actionBarHelperProvider =
                DoubleCheck.provider(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
        this.firstProvider =
                DoubleCheck.provider(ActivityProvider.createForKind1(activityScopeHolder, activityModule));
        this.secondProvider =
                DoubleCheck.provider(ActivityProvider.createForKind8(activityScopeHolder, activityModule));
        // firstProvider and secondProvider must be assigned above this call, which receives their
        // current field values. The nested kind-5 provider exists only inside this chain.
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
                                                DoubleCheck.provider(
                                                        ActivityProvider.createForKind5(
                                                                activityScopeHolder, activityModule)),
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
     * Throws ClassCastException unless given the edit-email activity. Each scoped get returns the
     * instance made on its first call.
     */
    public final void injectMembers(Object instance) {
        OvyEditEmailActivity ovyEditEmailActivity = (OvyEditEmailActivity) instance;
        // Component providers supply this field as well as the cycle API, validator and scheduler;
        // this factory does not wrap them.
        ovyEditEmailActivity.accountDataSource =
                (AccountDataSource) component.uploadProvider.get();
        ovyEditEmailActivity.accountViewController =
                (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        ovyEditEmailActivity.keyboardHandler = (KeyboardHandler) keyboardHandlerProvider.get();
        ovyEditEmailActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        ovyEditEmailActivity.cycleApi = (CycleRepository) component.syncProvider.get();
        ovyEditEmailActivity.errorHandler = (ErrorHandler) errorHandlerProvider.get();
        ovyEditEmailActivity.validator = (EmailValidator) component.fileProvider.get();
        ovyEditEmailActivity.mainScheduler = (Scheduler) component.mainSchedulerProvider.get();
    }
}
