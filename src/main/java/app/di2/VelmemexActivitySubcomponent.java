/*
 * Builds the graph and injects the screen in one pass. setUp caches the action bar, Kind5, Kind4,
 * presenter and state providers over one ActivityScopeHolder. It chains the presenter and state
 * providers with a view model factory into the model stored in the navigator field. The Day comes
 * from an uncached BundleFactory provider, and a Kind9 provider fills dialogHelper.
 */
package app.di2;

import app.account2.CycleRepository;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.bundle.BundleFactory;
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity;
import com.telreto.android.io.model.Day;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialogs.DialogHelper;
import errors.ErrorHandler;
import javax.inject.Provider;

/**
 * Per-activity graph for the velmemex activity screen.
 */
public final class VelmemexActivitySubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;
   public Provider serviceProvider3;
   public Provider presenterProvider;
   public Provider stateProvider;
   public Provider velmemexActivityModelProvider;
   public Provider serviceProvider6;
   public Provider serviceProvider7;

   public VelmemexActivitySubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyVelmemexActivityActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Providers are created before any later factory takes them; reordering would hand a null field
    * to MainViewModelFactory or ServiceProviderFactory.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyVelmemexActivityActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      this.serviceProvider3 = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
      this.presenterProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.stateProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      // Held only in a local and given serviceProvider2, the cached provider whose value is
      // injected below as screenTracker.
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.serviceProvider2, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      // The ServiceProviderFactory product cast to ErrorHandler; it shares the cached presenter
      // and state providers.
      this.velmemexActivityModelProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.presenterProvider, this.stateProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      // Not cached with DoubleCheck; the argument 12 goes to BundleFactory unchanged.
      this.serviceProvider6 = BundleFactory.create(this.activityHolder, 12);
      this.serviceProvider7 = DoubleCheck.provider(ActivityProvider.createForKind9(scopeHolder, this.activityHolder));
   }

   /**
    * Casts and delegates; any other type throws ClassCastException before a field is set.
    */
   public void injectVelmemexActivity(Object instance) {
      this.injectVelmemexActivity((OvyVelmemexActivityActivity)instance);
   }

   private void injectVelmemexActivity(OvyVelmemexActivityActivity velmemexActivityActivity) {
      velmemexActivityActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider.get();
      // A Navigator cast stored under the field name screenTracker.
      velmemexActivityActivity.screenTracker = (Navigator)this.serviceProvider2.get();
      // Resolved but not injected into the activity.
      this.serviceProvider3.get();
      velmemexActivityActivity.velmemexInteractor = (CycleRepository)this.component.component.get();
      // The field named navigator receives the ErrorHandler model, not the Navigator, which went
      // to screenTracker.
      velmemexActivityActivity.navigator = (ErrorHandler)this.velmemexActivityModelProvider.get();
      // Resolved but not injected into the activity.
      this.component.componentProvider.get();
      velmemexActivityActivity.day = (Day)this.serviceProvider6.get();
      velmemexActivityActivity.dialogHelper = (DialogHelper)this.serviceProvider7.get();
   }
}
