package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity;
import errors.ErrorHandler;
import files.FileHelper;
import keyboard.KeyboardHandler;
import logging.AppLogger;
import scheduling.MainScheduler;
import sync.CycleApiInterface;
import sync.KeyboardHandlerProvider;

/**
 * Builds the providers for the edit email screen, including a keyboard handler tied to this
 * activity.
 */
public final class EditEmailFactory {
    public final AppComponent component;
    public aj.b_2 activityModule;
    public ak.a_2 loadingDialogFactoryProvider;
    public ak.a_2 keyboardHandlerProvider;
    public ak.a_2 actionBarHelperProvider;
    public ak.a_2 firstProvider;
    public ak.a_2 secondProvider;
    public ak.a_2 errorHandlerProvider;

    public EditEmailFactory(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyEditEmailActivity ovyEditEmailActivity) {
        // The component is set before initialize because initialize reads its providers.
        this.component = appComponent;
        initialize(activityScopeHolder, ovyEditEmailActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final ActivityScopeHolder activityScopeHolder,
            final OvyEditEmailActivity ovyEditEmailActivity) {
        this.activityModule = aj.b_2.a(ovyEditEmailActivity);
        this.loadingDialogFactoryProvider =
                aj.a_2.a(ActivityProvider.createForKind4(activityScopeHolder, activityModule));
        // The logger singleton is wrapped like the other dependencies so the keyboard handler
        // receives a provider rather than the instance.
        this.keyboardHandlerProvider =
                aj.a_2.a(
                        new KeyboardHandlerProvider(
                                activityScopeHolder, activityModule, aj.a_2.a(AppLogger.INSTANCE)));
        this.actionBarHelperProvider =
                aj.a_2.a(ActivityProvider.createForKind0(activityScopeHolder, activityModule));
        // firstProvider and secondProvider must be assigned before errorHandlerProvider reads
        // them.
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
     * Throws ClassCastException unless the instance is an OvyEditEmailActivity. The scheduler and
     * file helper come straight from the component.
     */
    public final void injectMembers(Object instance) {
        OvyEditEmailActivity ovyEditEmailActivity = (OvyEditEmailActivity) instance;
        ovyEditEmailActivity.accountDataSource =
                (AccountDataSource) component.uploadProvider.get();
        ovyEditEmailActivity.loadingDialogFactory =
                (LoadingDialogFactory) loadingDialogFactoryProvider.get();
        ovyEditEmailActivity.keyboardHandler = (KeyboardHandler) keyboardHandlerProvider.get();
        ovyEditEmailActivity.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();
        ovyEditEmailActivity.cycleApi = (CycleApiInterface) component.syncProvider.get();
        ovyEditEmailActivity.errorHandler = (ErrorHandler) errorHandlerProvider.get();
        ovyEditEmailActivity.fileHelper = (FileHelper) component.fileProvider.get();
        ovyEditEmailActivity.mainScheduler = (MainScheduler) component.mainSchedulerProvider.get();
    }
}
