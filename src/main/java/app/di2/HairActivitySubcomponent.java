/*
 * Wires the hair velmemex screen. The constructor wraps the activity in one shared holder, builds
 * kind providers over it, stacks a view-model provider and an error-handler provider on them, and
 * adds a BundleFactory provider for the screen's Day. injectHairActivity then reads each provider
 * once to fill six activity fields. The velmemex interactor and the main scheduler are the only
 * lookups that go to the app component. No inject alias is declared, so callers use
 * injectHairActivity.
 */
package app.di2;

import app.account2.CycleRepository;
import app.actionbar.ActionBarHelper;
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
import javax.inject.Provider;
import io.reactivex.Scheduler;
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity;
import com.telreto.android.io.model.Day;

/**
 * Builds the hair velmemex screen's graph. Same layout as the sleep screen, but without the kind
 * 7 picker, and with selector 17.
 */
public final class HairActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider topProvider;

  public Provider bottomProvider;

  public Provider providerProvider;

  public Provider errorViewProvider;

  public Provider pinProvider;

  public Provider biometricKeyStoreProvider;

  public Provider timePickerDialogFactoryProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public HairActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyVelmemexHairActivity testActivity
  ) {
    this.component = appComponent;

    // All providers below share this holder and so see the same activity.
    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(testActivity);

    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider));
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    providerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    errorViewProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));

    // topProvider (kind 5) is both the injected navigator and an input to the view-model factory.
    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, topProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // Reads providerProvider, errorViewProvider and doubleCheck2, so it has to stay after all
    // three.
    pinProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, providerProvider, errorViewProvider, component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
    // Unlike the providers around it, this one is not wrapped in DoubleCheck.memoize, so each
    // get() goes straight to the BundleFactory provider.
    biometricKeyStoreProvider = BundleFactory.create(loadingActivitySubcomponentProvider, 17);
    // Kind 9 is injected as the progress dialog helper.
    timePickerDialogFactoryProvider = DoubleCheck.memoize(ActivityProvider.createForKind9(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectHairActivity(Object instance) {
    // An argument of any other type throws ClassCastException; the casts below do the same for a
    // non-null provider result of the wrong type.
    OvyVelmemexHairActivity ovyVelmemexHairActivity = (OvyVelmemexHairActivity) instance;
    ovyVelmemexHairActivity.actionBarHelper = (ActionBarHelper) appLifecycleTrackerProvider.get();
    ovyVelmemexHairActivity.navigator = (Navigator) topProvider.get();
    // Some dependencies are resolved here without being assigned to the activity.
    LoadingDialogFactory loadingDialogFactory = (LoadingDialogFactory) bottomProvider.get();
    // The interactor is cast to app.account2.CycleRepository, a different type from the
    // app.cycle3.CycleRepository used by the reminder and contract screens.
    ovyVelmemexHairActivity.velmemexInteractor = (CycleRepository) component.stateStoreProvider.get();
    ovyVelmemexHairActivity.errorHandler = (ErrorHandler) pinProvider.get();
    Scheduler mainScheduler = (Scheduler) component.connectivityProvider.get();
    // The Day comes from the BundleFactory provider created with selector 17.
    ovyVelmemexHairActivity.day = (Day) biometricKeyStoreProvider.get();
    ovyVelmemexHairActivity.progressDialog = (DialogHelper) timePickerDialogFactoryProvider.get();
  }
}
