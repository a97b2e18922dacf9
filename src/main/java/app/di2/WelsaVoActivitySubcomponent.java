/*
 * Wires the WelsaVo settings screen and fills ten activity fields through injectWelsaVoActivity or
 * its inject alias. The constructor builds kind providers over one shared activity holder and
 * stacks a view-model provider and a ServiceProviderFactory report-helper provider on kinds 1, 8
 * and 5. It also adds a kind 3 provider made with the ActivityProvider constructor. Six of the ten
 * values come from the app component, one of them wrapped in a CycleReportInteractor created on
 * each injection.
 */
package app.di2;

import interactor.CycleReportInteractor;
import app.account2.OfflineInteractor;
import app.actionbar.ActionBarHelper;
import app.share.FeatureFlags;
import app.bluetooth.ActivityScopeHolder;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.loading.LoadingDialogFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;
import app.temperature.TemperatureUnitHandler;
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;

public final class WelsaVoActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider bottomProvider;

  public Provider providerProvider;

  public Provider pinProvider;

  public Provider biometricKeyStoreProvider;

  public Provider freeTypeInputProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public WelsaVoActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyWelsaVoActivity testActivity
  ) {
    this.component = appComponent;

    // All providers below share this holder.
    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(testActivity);

    // Kind 1 is read only by the service provider factory.
    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
    // The kind 5 provider is created inline and reaches the screen only through this view-model
    // provider.
    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider)), component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // Reads appLifecycleTrackerProvider and bottomProvider, so both must be assigned first; its
    // result becomes reportHelper, cast to ErrorHandler.
    providerProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, appLifecycleTrackerProvider, bottomProvider,  component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
    // Made with the ActivityProvider constructor and value 3; injection casts its result to
    // FeatureFlags for analyticsHelper.
    pinProvider = DoubleCheck.memoize(new ActivityProvider(activityScopeHolder, loadingActivitySubcomponentProvider, 3));
    // Kind 4 is injected as the loading dialog factory.
    biometricKeyStoreProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kind 0 becomes the action bar helper.
    freeTypeInputProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectWelsaVoActivity(Object instance) {
    // An argument of any other type throws ClassCastException, as does a non-null provider result
    // of the wrong type below.
    OvyWelsaVoActivity ovyWelsaVoActivity = (OvyWelsaVoActivity) instance;
    ovyWelsaVoActivity.reportHelper = (ErrorHandler) providerProvider.get();
    ovyWelsaVoActivity.analyticsHelper = (FeatureFlags) pinProvider.get();
    ovyWelsaVoActivity.loadingDialogFactory = (LoadingDialogFactory) biometricKeyStoreProvider.get();
    ovyWelsaVoActivity.mainScheduler = (Scheduler) component.connectivityProvider.get();
    // The sync coordinator provider's result is cast to OfflineInteractor.
    ovyWelsaVoActivity.ovyOfflineInteractor = (OfflineInteractor) component.syncCoordinatorProvider.get();
    // The upload provider's result is cast to AccountDataSource; the reminder screen makes the
    // same lookup without assigning it.
    ovyWelsaVoActivity.database = (AccountDataSource) component.uploadProvider.get();
    ovyWelsaVoActivity.ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
    ovyWelsaVoActivity.actionBarHelper = (ActionBarHelper) freeTypeInputProvider.get();
    ovyWelsaVoActivity.temperatureUnitHandler = (TemperatureUnitHandler) component.stateProvider.get();
    // A new CycleReportInteractor is created on every injection around the router provider's
    // result, cast to app.account2.ReportDownloader.
    ovyWelsaVoActivity.welsaVoInteractor = new CycleReportInteractor((app.account2.ReportDownloader) component.routerProvider.get());
  }

  /** Injects the screen's fields (the name the screen calls; same as injectWelsaVoActivity). */
  public final void inject(Object instance) {
    injectWelsaVoActivity(instance);
  }
}
