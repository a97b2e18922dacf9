/*
 * Wires the reminder settings screen and fills ten of its fields through injectReminderActivity or
 * its inject alias. The constructor wraps the activity in one shared holder and builds kind
 * providers and a ServiceProvider over it. It stacks a view-model provider and a
 * ServiceProviderFactory provider on kinds 1, 8 and 5, and adds a kind 7 provider made with the
 * ActivityProvider constructor. Injection mixes these per-screen providers with five app-level
 * lookups: upload, sync, device manager, feature flag and connectivity.
 */
package app.di2;

import app.account.setup.AccountViewController;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.cycle3.CycleRepository;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.loading.LoadingDialogFactory;
import app.onboarding.nav.ServiceProvider;
import picker.TimePickerDialogFactory;
import app.provide.Provider;
import io.reactivex.Scheduler;
import app.share.FeatureFlags;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;

/**
 * Builds the reminder screen's object graph. Kinds 4 and 5 are swapped compared with the velmemex
 * screens, so copying lines between files changes which object lands where.
 */
public final class ReminderActivitySubcomponent {
    public Provider appLifecycleTrackerProvider;

    public Provider topProvider;

    public Provider bottomProvider;

    public Provider providerProvider;

    public Provider pinProvider;

    public Provider biometricKeyStoreProvider;

    public Provider freeTypeInputProvider;

    public Provider errorViewProvider;

    public InstanceHolder loadingActivitySubcomponentProvider;

    public final AppComponent component;

    public ReminderActivitySubcomponent(
            AppComponent appComponent,
            ActivityScopeHolder activityScopeHolder,
            OvyReminderActivity activityInstance
    ) {
        this.component = appComponent;

        // One holder is shared by all providers below, so each sees the same activity.
        this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(activityInstance);

        // Kind 0 is injected as the action bar helper.
        appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
        // Kind 4, held here in topProvider, is injected as the loading dialog factory.
        topProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
        // Kind 5 is injected as settingsStore, cast to Navigator, and also feeds the view-model
        // factory.
        bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider));

        // A ServiceProvider over the activity holder with selector 5, not a kind provider;
        // injection casts its result to AccountViewController for viewCallback.
        providerProvider = DoubleCheck.memoize(new ServiceProvider(loadingActivitySubcomponentProvider, 5));
        // Kinds 1 and 8 are consumed only by the service provider factory and are never injected
        // directly.
        biometricKeyStoreProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
        errorViewProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
        // Here the view model factory gets bottomProvider (kind 5), which matches what the
        // velmemex screens pass as topProvider.
        Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, bottomProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));

        // Must follow biometricKeyStoreProvider, errorViewProvider and doubleCheck2, which it
        // reads; its result becomes analyticsTracker, cast to ErrorHandler.
        pinProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, biometricKeyStoreProvider, errorViewProvider,  component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
        // Made with the ActivityProvider constructor and value 7 instead of a createForKind
        // method; its result is cast to TimePickerDialogFactory for reminderNotifier.
        freeTypeInputProvider = DoubleCheck.memoize(new ActivityProvider(activityScopeHolder, loadingActivitySubcomponentProvider, 7));    }

    public final void injectReminderActivity(Object instance) {
        // An argument of any other type throws ClassCastException, as does a non-null provider
        // result of the wrong type in the casts below.
        OvyReminderActivity ovyReminderActivity = (OvyReminderActivity) instance;
        // Resolved here without being assigned to the activity.
        AccountDataSource accountDataSource = (AccountDataSource) component.uploadProvider.get();
        ovyReminderActivity.actionBarHelper = (ActionBarHelper) appLifecycleTrackerProvider.get();
        ovyReminderActivity.loadingDialogFactory = (LoadingDialogFactory) topProvider.get();
        ovyReminderActivity.settingsStore = (Navigator) bottomProvider.get();
        ovyReminderActivity.cycleApiInterface = (CycleRepository) component.syncProvider.get();
        ovyReminderActivity.viewCallback = (AccountViewController) providerProvider.get();
        ovyReminderActivity.analyticsTracker = (ErrorHandler) pinProvider.get();
        // The device manager provider's result is cast to OvyAlgorithm.
        ovyReminderActivity.ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
        // The feature flag provider's result is cast to app.di5.TimeRenderer.
        ovyReminderActivity.reminderScheduler = (app.di5.TimeRenderer) component.featureFlagProvider.get();
        ovyReminderActivity.reminderNotifier = (TimePickerDialogFactory) freeTypeInputProvider.get();
        ovyReminderActivity.mainScheduler = (Scheduler) component.connectivityProvider.get();
    }

    /** Injects the reminder screen (the builder's Dagger-style entry). */
    public final void inject(OvyReminderActivity activity) {
        injectReminderActivity(activity);
    }
}
