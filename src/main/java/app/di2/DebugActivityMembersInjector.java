/*
 * Wires the debug screen: the constructor wraps the activity in an InstanceHolder, builds
 * per-activity providers from the scope module, and combines two of them with component-wide
 * providers into the error handler provider. injectMembers casts its argument, sets
 * applicationType from the component's dispatcher provider, and resolves the remaining
 * dependencies from component and local providers into locals. The same dispatcher provider feeds
 * both applicationType and the error handler factory.
 */
package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.dagger.DoubleCheck;
import app.dagger.InstanceHolder;
import app.inject.Provider;
import com.telreto.android.devs.debug.OvyDebugActivity;
import errors.ErrorHandler;
import app.config.ApplicationType;
import app.cycle3.CycleRepository;
import app.premium.UserSession;
import app.device.DeviceConfigurationProvider;

public final class DebugActivityMembersInjector {
   public final AppComponent component;

   public InstanceHolder activityHolder;

   public Provider navigatorProvider;

   public Provider firstInputProvider;

   public Provider secondInputProvider;

   public Provider errorHandlerProvider;

   public DebugActivityMembersInjector(AppComponent component, ActivityScopeHolder scopeModule,
       OvyDebugActivity instance) {
     this.component = component;

     this.activityHolder = InstanceHolder.create(instance);

     // Built before the error handler provider because the view model factory created there takes
     // it as an argument; providers are passed by their current value, so a later assignment would
     // hand that factory null.
     this.navigatorProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeModule, this.activityHolder));

     this.firstInputProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeModule, this.activityHolder));

     this.secondInputProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeModule, this.activityHolder));

     // Both input providers must already be assigned at this point, since their current values are
     // passed in; the view model factory is wrapped inline and kept nowhere else.
     this.errorHandlerProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeModule, this.firstInputProvider, this.secondInputProvider, component.dispatcherProvider, DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.navigatorProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), this.activityHolder));

   }

   public void injectMembers(Object o) {
     // Any argument that is not an OvyDebugActivity throws ClassCastException here, before any
     // provider is touched.
     OvyDebugActivity instance = (OvyDebugActivity) o;

     instance.applicationType = (ApplicationType) component.dispatcherProvider.get();

     // resolved but not kept by the activity
     Navigator navigator = (Navigator) navigatorProvider.get();

     AccountDataSource accountDataSource = (AccountDataSource) component.uploadProvider.get();

     DeviceConfigurationProvider deviceConfigurationProvider = (DeviceConfigurationProvider) component.dataStoreProvider.get();

     UserSession userSession = (UserSession) component.cacheManagerProvider.get();

     ErrorHandler errorHandler = (ErrorHandler) errorHandlerProvider.get();

     CycleRepository cycleApiInterface = (CycleRepository) component.syncProvider.get();

     OvyAlgorithm ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
   }

   /** Injects the debug screen (the builder's Dagger-style entry). */
   public void inject(OvyDebugActivity activity) {
      injectMembers(activity);
   }
}
