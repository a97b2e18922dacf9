/*
 * Supplies the edit-first-name activity with its dependencies, using the same construction as the
 * edit-email factory. The constructor stores the app component and calls initialize. initialize
 * wraps the activity and builds memoized providers for the loading dialog, keyboard handler,
 * action bar and kinds 1 and 8, then an error handler chain that consumes the last two.
 * injectMembers casts its argument and fills eight fields, half from those providers and half
 * straight from the component; inject is a second name for it.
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
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;
import errors.ErrorHandler;
import validation.EmailValidator;
import keyboard.KeyboardHandler;
import logging.AppLogger;
import io.reactivex.Scheduler;
import app.cycle3.CycleRepository;
import sync.KeyboardHandlerProvider;

public final class EditFirstNameFactory {
    public final AppComponent component;
    /**
     * The activity as a provider. It is passed to every ActivityProvider call, the keyboard
     * handler and the error handler chain.
     */
    public Provider activityModule;
    public Provider loadingDialogFactoryProvider;
    public Provider keyboardHandlerProvider;
    public Provider actionBarHelperProvider;
    /**
     * firstProvider (kind 1) and secondProvider (kind 8) are not injected into the activity; here
     * they only feed the error handler chain.
     */
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider errorHandlerProvider;

    public EditFirstNameFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyEditFirstNameActivity ovyEditFirstNameActivity) {
        this.component = appComponent;
        // The component must be set before this call, because initialize reads its providers.
        initialize(activityScopeHolder, ovyEditFirstNameActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyEditFirstNameActivity ovyEditFirstNameActivity) {
        // InstanceFactory rejects a null activity, so construction fails at once on null.
        this.activityModule = InstanceFactory.create(ovyEditFirstNameActivity);
        this.loadingDialogFactoryProvider =
                DoubleCheck.provider(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        // One memoized logger provider is created for this keyboard handler and is held by no
        // field of its own.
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
        // Depends on firstProvider and secondProvider being assigned above. Moving this statement
        // earlier would hand null fields to ServiceProviderFactory.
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
     * Throws ClassCastException for any other type. A second call reassigns the same instances
     * from the memoized providers.
     */
    public final void injectMembers(Object instance) {
        OvyEditFirstNameActivity ovyEditFirstNameActivity = (OvyEditFirstNameActivity) instance;
        // database, cycleApiInterface, validator and mainScheduler come from component providers,
        // not from providers built here.
        ovyEditFirstNameActivity.database =
                (AccountDataSource) component.uploadProvider.get();
        ovyEditFirstNameActivity.loadingDialogFactory =
                (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        ovyEditFirstNameActivity.keyboardHandler =
                (KeyboardHandler) keyboardHandlerProvider.get();
        ovyEditFirstNameActivity.actionBarHelper =
                (ActionBarHelper) actionBarHelperProvider.get();
        ovyEditFirstNameActivity.cycleApiInterface = (CycleRepository) component.syncProvider.get();
        ovyEditFirstNameActivity.errorHandler = (ErrorHandler) errorHandlerProvider.get();
        ovyEditFirstNameActivity.validator = (EmailValidator) component.fileProvider.get();
        ovyEditFirstNameActivity.mainScheduler = (Scheduler) component.mainSchedulerProvider.get();
    }

    /** Injects the screen's fields (the name the screen calls; same as injectMembers). */
    public final void inject(Object instance) {
        // Forwards unchanged, so both entry names apply the same casts and assignments.
        injectMembers(instance);
    }
}
