package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;
import errors.ErrorHandler;
import files.FileHelper;
import keyboard.KeyboardHandler;
import logging.AppLogger;
import scheduling.MainScheduler;
import sync.CycleApiInterface;
import sync.KeyboardHandlerProvider;

/**
 * Builds the providers for the edit first name screen; its setup matches the edit email screen.
 */
public final class EditFirstNameFactory {
    public final AppComponent component;
    public aj.b_2 activityModule;
    public ak.a_2 loadingDialogFactoryProvider;
    public ak.a_2 keyboardHandlerProvider;
    public ak.a_2 actionBarHelperProvider;
    public ak.a_2 firstProvider;
    public ak.a_2 secondProvider;
    public ak.a_2 errorHandlerProvider;

    public EditFirstNameFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyEditFirstNameActivity ovyEditFirstNameActivity) {
        // The component is stored before initialize reads its providers.
        this.component = appComponent;
        initialize(activityScopeHolder, ovyEditFirstNameActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyEditFirstNameActivity ovyEditFirstNameActivity) {
        this.activityModule = aj.b_2.a(ovyEditFirstNameActivity);
        this.loadingDialogFactoryProvider =
                aj.a_2.a(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        // The keyboard handler takes the scope holder, the activity module and the wrapped logger
        // singleton.
        this.keyboardHandlerProvider =
                aj.a_2.a(
                        new KeyboardHandlerProvider(
                                activityScopeHolder, activityModule, aj.a_2.a(AppLogger.INSTANCE)));
        this.actionBarHelperProvider =
                aj.a_2.a(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
        // Both providers must be assigned before errorHandlerProvider, which reads them.
        this.firstProvider =
                aj.a_2.a(ActivityProvider.createForKind1(activityScopeHolder, activityModule));
        this.secondProvider =
                aj.a_2.a(ActivityProvider.createForKind8(activityScopeHolder, activityModule));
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
                                                aj.a_2.a(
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
     * Throws ClassCastException unless the instance is an OvyEditFirstNameActivity.
     */
    public final void injectMembers(Object instance) {
        OvyEditFirstNameActivity ovyEditFirstNameActivity = (OvyEditFirstNameActivity) instance;
        ovyEditFirstNameActivity.accountDataSource =
                (AccountDataSource) component.uploadProvider.get();
        ovyEditFirstNameActivity.loadingDialogFactory =
                (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        ovyEditFirstNameActivity.keyboardHandler =
                (KeyboardHandler) keyboardHandlerProvider.get();
        ovyEditFirstNameActivity.actionBarHelper =
                (ActionBarHelper) actionBarHelperProvider.get();
        ovyEditFirstNameActivity.cycleApi = (CycleApiInterface) component.syncProvider.get();
        ovyEditFirstNameActivity.errorHandler = (ErrorHandler) errorHandlerProvider.get();
        ovyEditFirstNameActivity.fileHelper = (FileHelper) component.fileProvider.get();
        ovyEditFirstNameActivity.mainScheduler = (MainScheduler) component.mainSchedulerProvider.get();
    }
}
