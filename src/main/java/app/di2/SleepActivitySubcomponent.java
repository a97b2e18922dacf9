/*
 * Wires the sleep velmemex screen. The constructor wraps the activity in one shared holder, builds
 * kind providers over it, and stacks a view-model provider and a ServiceProviderFactory
 * error-handler provider on them. It also adds a BundleFactory Day provider, a kind 7 time picker
 * provider and a kind 9 dialog provider. injectSleepActivity reads each provider once and fills
 * eight activity fields. Of the four app-level lookups it makes, the interactor and the renderer
 * are assigned to the screen.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.actionbar.ActionBarHelper;
import app.velmemex.summary.VelmemexRenderer;
import app.bluetooth.ActivityScopeHolder;
import app.bundle.BundleFactory;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import dialogs.DialogHelper;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.loading.LoadingDialogFactory;
import picker.TimePickerDialogFactory;
import app.provide.Provider;
import io.reactivex.Scheduler;
import app.share.FeatureFlags;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.io.model.Day;

/**
 * Builds the per-activity object graph for the sleep velmemex screen and fills the activity's
 * fields from it.
 */
public final class SleepActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider topProvider;

  public Provider bottomProvider;

  public Provider providerProvider;

  public Provider errorViewProvider;

  public Provider pinProvider;

  public Provider biometricKeyStoreProvider;

  public Provider freeTypeInputProvider;

  public Provider rtPhoneIntroActivitySubcomponentProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public SleepActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyVelmemexSleepActivity activityInstance
  ) {
    this.component = appComponent;

    // Shared by every provider below, so all of them see the same activity.
    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(activityInstance);

    // Kind 0 becomes the action bar helper.
    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kind 5 is injected as the navigator and also feeds the view-model factory.
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kind 4 resolves to a LoadingDialogFactory at injection.
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kinds 1 and 8 are read only by the service provider factory.
    providerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    errorViewProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, topProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // Must follow providerProvider, errorViewProvider and doubleCheck2, which it reads; otherwise
    // it would receive null.
    pinProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, providerProvider, errorViewProvider,  component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
    // Selector 28 picks this screen's Day provider; as on the other velmemex screens, it is not
    // wrapped in DoubleCheck.memoize.
    biometricKeyStoreProvider = BundleFactory.create(loadingActivitySubcomponentProvider, 28);
    // Built with the ActivityProvider constructor and value 7; its result is cast to
    // TimePickerDialogFactory.
    freeTypeInputProvider = DoubleCheck.memoize(new ActivityProvider(activityScopeHolder, loadingActivitySubcomponentProvider, 7));
    // Kind 9 ends up as the progress dialog helper.
    rtPhoneIntroActivitySubcomponentProvider = DoubleCheck.memoize(ActivityProvider.createForKind9(activityScopeHolder, loadingActivitySubcomponentProvider));
  }

  public final void injectSleepActivity(Object instance) {
    // An argument of any other type throws ClassCastException, as does a non-null provider result
    // of the wrong type below.
    OvyVelmemexSleepActivity ovyVelmemexSleepActivity = (OvyVelmemexSleepActivity) instance;
    ovyVelmemexSleepActivity.actionBarHelper = (ActionBarHelper) appLifecycleTrackerProvider.get();
    ovyVelmemexSleepActivity.navigator = (Navigator) topProvider.get();
    // Some dependencies are resolved here without being assigned to the activity.
    LoadingDialogFactory loadingDialogFactory = (LoadingDialogFactory) bottomProvider.get();
    // The interactor is cast to app.account2.VelmemexInteractor, as on the illness screen.
    ovyVelmemexSleepActivity.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();
    ovyVelmemexSleepActivity.errorHandler = (ErrorHandler) pinProvider.get();
    Scheduler mainScheduler = (Scheduler) component.connectivityProvider.get();
    ovyVelmemexSleepActivity.day = (Day) biometricKeyStoreProvider.get();
    ovyVelmemexSleepActivity.timePickerDialogFactory = (TimePickerDialogFactory) freeTypeInputProvider.get();
    ovyVelmemexSleepActivity.progressDialog = (DialogHelper) rtPhoneIntroActivitySubcomponentProvider.get();
    app.di5.TimeRenderer timeRenderer = (app.di5.TimeRenderer) component.featureFlagProvider.get();
    // The renderer is the app component's consent provider result, the same lookup the graph
    // screen uses for its chart renderer.
    ovyVelmemexSleepActivity.velmemexRenderer = (VelmemexRenderer) component.consentProvider.get();
  }
}
