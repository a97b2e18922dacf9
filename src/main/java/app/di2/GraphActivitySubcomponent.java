/*
 * Builds the graph screen's providers and fills four fields: the presenter, the action bar helper,
 * the temperature unit handler and the chart renderer; inject delegates to injectGraphActivity.
 * The presenter ends a chain in which kind providers feed a ServiceProviderFactory.create
 * provider, which in turn feeds a ServiceProviderFactory built with its constructor. The
 * temperature unit handler and the renderer come straight from the app component.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.velmemex.summary.VelmemexRenderer;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.GraphViewModel;
import app.dispatch2.ServiceProviderFactory;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.provide.Provider;
import app.temperature.TemperatureUnitHandler;
import com.telreto.android.feature.graph.OvyGraphActivity;

public final class GraphActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider bottomProvider;

  public Provider topProvider;

  public Provider providerProvider;

  public Provider biometricKeyStoreProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public GraphActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyGraphActivity testActivity
  ) {
    this.component = appComponent;

    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(testActivity);

    // Kind 4 is never injected directly; it only feeds the presenter provider.
    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));

    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider)), component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // Kept in a local, so this provider is reachable only through providerProvider.
    Provider pinProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, bottomProvider, topProvider,  component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
    // This ServiceProviderFactory is made with its constructor and selector 0; it takes the sync,
    // upload, connectivity and device manager providers plus kind 4 and the chain above.
    providerProvider = DoubleCheck.memoize(new ServiceProviderFactory( component.syncProvider, appLifecycleTrackerProvider, pinProvider,  component.uploadProvider,  component.connectivityProvider,  component.deviceManagerProvider, 0));
    biometricKeyStoreProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectGraphActivity(Object instance) {
    OvyGraphActivity ovyGraphActivity = (OvyGraphActivity) instance;
    // A non-null result that is not a GraphViewModel throws ClassCastException.
    ovyGraphActivity.presenter = (GraphViewModel) providerProvider.get();
    ovyGraphActivity.actionBarHelper = (ActionBarHelper) biometricKeyStoreProvider.get();
    ovyGraphActivity.temperatureUnitHandler = (TemperatureUnitHandler) component.stateProvider.get();
    // The chart renderer is read from the app component's consent provider.
    ovyGraphActivity.chartRenderer = (VelmemexRenderer) component.consentProvider.get();
  }

  /** Injects the graph screen (the builder's Dagger-style entry). */
  public final void inject(OvyGraphActivity activity) {
    injectGraphActivity(activity);
  }
}
