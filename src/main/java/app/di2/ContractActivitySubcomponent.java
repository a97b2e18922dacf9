package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle3.CycleRepository;
import app.device.DeviceConfigurationProvider;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.loading.LoadingDialogFactory;
import app.provide.Provider;
import app.rx.MainScheduler;
import com.telreto.android.feature.contract.OvyContractActivity;

/**
 * Builds the contract screen's graph: kinds 0, 1, 4, 5 and 8, plus the service provider built from
 * them.
 */
public final class ContractActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider topProvider;

  public Provider bottomProvider;

  public Provider providerProvider;

  public Provider errorViewProvider;

  public Provider pinProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public ContractActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyContractActivity activityInstance
  ) {
    this.component = appComponent;

    // Must precede every provider below, since each one is keyed on this wrapped instance.
    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(activityInstance);

    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider));
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    providerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    errorViewProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));

    // Needs topProvider already assigned, so this line has to stay below it.
    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, topProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // Relies on providerProvider, errorViewProvider and doubleCheck2, so it must come last.
    pinProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, providerProvider,  errorViewProvider, component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
  }

  /**
   * Unchecked cast; fields are filled in the order listed, each from a memoized or app-level
   * provider.
   */
  public final void injectContractActivity(Object instance) {
    OvyContractActivity ovyContractActivity = (OvyContractActivity) instance;
    ovyContractActivity.deviceConfigurationProvider = (DeviceConfigurationProvider) component.dataStoreProvider.get();
    ovyContractActivity.actionBarHelper = (ActionBarHelper) appLifecycleTrackerProvider.get();
    ovyContractActivity.navigator = (Navigator) topProvider.get();
    ovyContractActivity.cycleApiInterface = (CycleRepository) component.syncProvider.get();
    ovyContractActivity.loadingDialogFactory = (LoadingDialogFactory) bottomProvider.get();
    ovyContractActivity.errorHandler = (ErrorHandler) pinProvider.get();
    ovyContractActivity.mainScheduler = (MainScheduler) component.connectivityProvider.get();
  }
}
