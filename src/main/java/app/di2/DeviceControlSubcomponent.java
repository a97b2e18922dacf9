/*
 * Builds the device control screen's activity-level providers and injects the screen. setUp makes
 * seven DoubleCheck-cached providers over the activity and one ActivityScopeHolder, chaining a
 * view model factory into a ServiceProviderFactory product. The injector fills only the action bar
 * helper and navigator from this graph. It takes the thermometer helper, scheduler, temperature
 * unit, subscription, premium, cycle and account fields straight from the application component.
 */
package app.di2;

import app.cycle4.AccountDataSource;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.subscription.SubscriptionInteractor;
import com.telreto.android.bluetooth.OvyDeviceControlActivity;
import app.cycle3.CycleRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import io.reactivex.Scheduler;
import app.premium.UserSession;
import app.temperature.TemperatureUnitHandler;

public final class DeviceControlSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;
   public Provider serviceProvider3;
   public Provider serviceProvider4;
   public Provider serviceProvider6;
   public Provider loadingDialogProvider;

   public DeviceControlSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyDeviceControlActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Fields are created in dependency order: serviceProvider2 must exist before the view model
    * factory takes it, and serviceProvider3 and serviceProvider4 before serviceProvider6 is built
    * over them.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyDeviceControlActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      this.serviceProvider3 = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.serviceProvider4 = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      // This local holds the MainViewModelFactory provider; it is fed serviceProvider2, so the
      // factory and the navigator field draw on the same cached provider.
      Provider presenterProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.serviceProvider2, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      // Built over the Kind1 and Kind8 providers, the component's dispatcher and the view model
      // factory, the same pattern the velmemex graphs use.
      this.serviceProvider6 = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.serviceProvider3, this.serviceProvider4, component.dispatcherProvider, presenterProvider, this.activityHolder));
      // No later factory in setUp takes this Kind4 provider, so its place at the end of the
      // sequence is free.
      this.loadingDialogProvider = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
   }

   /**
    * Casts and delegates; a non-device-control object throws ClassCastException before any field
    * is set.
    */
   public void injectDeviceControlActivity(Object instance) {
      this.injectDeviceControlActivity((OvyDeviceControlActivity)instance);
   }

   private void injectDeviceControlActivity(OvyDeviceControlActivity deviceControlActivity) {
      deviceControlActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider.get();
      deviceControlActivity.navigator = (Navigator)this.serviceProvider2.get();
      // Resolved but not injected into the activity.
      this.component.component.get();
      this.serviceProvider6.get();
      this.loadingDialogProvider.get();
      // Called on the component directly, not through a cached Provider, so each injection asks
      // the component for the helper again.
      deviceControlActivity.thermometerHandler = this.component.createAppHelper();
      deviceControlActivity.mainScheduler = (Scheduler)this.component.componentProvider.get();
      deviceControlActivity.temperatureUnitHandler = (TemperatureUnitHandler)this.component.stateProvider.get();
      deviceControlActivity.syncHandler = (SubscriptionInteractor)this.component.alertProvider.get();
      deviceControlActivity.premiumHandler = (UserSession)this.component.cacheManagerProvider.get();
      deviceControlActivity.bluetoothDeviceHandler = (CycleRepository)this.component.syncProvider.get();
      // uploadProvider is cast to AccountDataSource here, the type the edit-birthday graph also
      // uses for it.
      deviceControlActivity.settingsHandler = (AccountDataSource)this.component.uploadProvider.get();
   }
}
