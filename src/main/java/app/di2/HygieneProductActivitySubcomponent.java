/*
 * Wires the hygiene-product velmemex screen. The constructor wraps the activity once and builds
 * five kind providers over that holder. It stacks a view-model provider and a
 * ServiceProviderFactory error-handler provider on top, then adds a BundleFactory provider with
 * selector 18 and a kind 9 dialog provider. injectHygieneProductActivity casts each provider's
 * result to the activity's field type and assigns six fields; only the interactor and scheduler
 * lookups use the app component. The layout matches the hair screen apart from the selector.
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
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity;
import com.telreto.android.io.model.Day;

public final class HygieneProductActivitySubcomponent {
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

  public HygieneProductActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyVelmemexHygieneProductActivity testActivity
  ) {
    this.component = appComponent;

    // One holder is shared by every provider below.
    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(testActivity);

    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kind 5 is injected as the navigator and is also passed to the view-model factory.
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider));
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kinds 1 and 8 are consumed only by the service provider factory below.
    providerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    errorViewProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));

    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, topProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // Placed after providerProvider, errorViewProvider and doubleCheck2 because it reads them;
    // placed earlier, it would receive null.
    pinProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, providerProvider, errorViewProvider, component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
    // Selector 18 distinguishes this Day provider from the hair screen's 17; it is not wrapped in
    // DoubleCheck.memoize.
    biometricKeyStoreProvider = BundleFactory.create(loadingActivitySubcomponentProvider, 18);
    timePickerDialogFactoryProvider = DoubleCheck.memoize(ActivityProvider.createForKind9(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectHygieneProductActivity(Object instance) {
    // An argument of any other type throws ClassCastException, as does a non-null provider result
    // of the wrong type below.
    OvyVelmemexHygieneProductActivity ovyVelmemexHygieneProductActivity = (OvyVelmemexHygieneProductActivity) instance;
    ovyVelmemexHygieneProductActivity.actionBarHelper = (ActionBarHelper) appLifecycleTrackerProvider.get();
    ovyVelmemexHygieneProductActivity.navigator = (Navigator) topProvider.get();
    // Some dependencies are resolved here without being assigned to the activity.
    LoadingDialogFactory loadingDialogFactory = (LoadingDialogFactory) bottomProvider.get();
    ovyVelmemexHygieneProductActivity.velmemexInteractor = (CycleRepository) component.stateStoreProvider.get();
    // The error handler is the ServiceProviderFactory result.
    ovyVelmemexHygieneProductActivity.errorHandler = (ErrorHandler) pinProvider.get();
    Scheduler mainScheduler = (Scheduler) component.connectivityProvider.get();
    ovyVelmemexHygieneProductActivity.day = (Day) biometricKeyStoreProvider.get();
    // Kind 9 becomes the progress dialog helper.
    ovyVelmemexHygieneProductActivity.progressDialog = (DialogHelper) timePickerDialogFactoryProvider.get();
  }
}
