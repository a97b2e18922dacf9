/*
 * Wires the temperatures overview screen: the constructor builds Dagger DoubleCheck providers of
 * kinds 0, 5 and 4 from the scope module and the wrapped activity, so each yields one instance per
 * injector. injectMembers casts the argument and assigns the action bar helper, API interface and
 * loading dialog factory, and also resolves the navigator and a cycle repository from the
 * component's state store into locals.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.account2.CycleRepository;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di3.Navigator;
import app.loading.LoadingDialogFactory;
import dagger.internal.DoubleCheck;
import app.dagger.InstanceHolder;
import javax.inject.Provider;
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity;
import com.telreto.android.io.api.OvyApiInterface;

public final class TemperaturesOverviewActivityMembersInjector {
   public final AppComponent component;

   public InstanceHolder activityHolder;

   public Provider actionBarHelperProvider;

   public Provider navigatorProvider;

   public Provider loadingDialogFactoryProvider;

   public TemperaturesOverviewActivityMembersInjector(AppComponent component, ActivityScopeHolder scopeModule,
       OvyTemperaturesOverviewActivity instance) {
     this.component = component;

     this.activityHolder = InstanceHolder.create(instance);

     this.actionBarHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeModule, this.activityHolder));

     this.navigatorProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeModule, this.activityHolder));

     this.loadingDialogFactoryProvider = DoubleCheck.provider(ActivityProvider.createForKind4(scopeModule, this.activityHolder));

   }

   public void injectMembers(Object o) {
     // Throws ClassCastException for any argument that is not the overview activity, before any
     // provider is called.
     OvyTemperaturesOverviewActivity instance = (OvyTemperaturesOverviewActivity) o;

     instance.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();

     // resolved but not kept by the activity
     Navigator navigator = (Navigator) navigatorProvider.get();

     instance.apiInterface = (OvyApiInterface) component.apiInterfaceProvider.get();

     // The component's state store provider must yield the app.account2 CycleRepository here, or
     // this cast throws.
     CycleRepository interactor = (CycleRepository) component.stateStoreProvider.get();

     instance.loadingDialogFactory = (LoadingDialogFactory) loadingDialogFactoryProvider.get();
   }
}
