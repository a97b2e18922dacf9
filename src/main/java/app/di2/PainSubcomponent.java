/*
 * Wires the pain screen. setUp caches the action bar, Kind5, Kind4, presenter and state providers
 * around the activity. It chains the last two with a view model factory into the model injected as
 * profileStore. The Day comes from an uncached BundleFactory provider with argument 24.
 * injectPainActivity resolves these in order and also pulls two component-level values.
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
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;
import com.telreto.android.io.model.Day;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialogs.DialogHelper;
import errors.ErrorHandler;
import javax.inject.Provider;

public final class PainSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;
   public Provider serviceProvider3;
   public Provider presenterProvider;
   public Provider stateProvider;
   public Provider painModelProvider;
   public Provider serviceProvider6;
   public Provider serviceProvider7;

   public PainSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyVelmemexPainActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Every provider must be assigned before a later line passes it on; the model line needs
    * presenterProvider, stateProvider and the view model factory already built.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyVelmemexPainActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      this.serviceProvider3 = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
      this.presenterProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.stateProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.serviceProvider2, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      this.painModelProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.presenterProvider, this.stateProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      // Unlike the other providers here, this one is not wrapped in DoubleCheck, so its gets are
      // not cached by this subcomponent.
      this.serviceProvider6 = BundleFactory.create(this.activityHolder, 24);
      this.serviceProvider7 = DoubleCheck.provider(ActivityProvider.createForKind9(scopeHolder, this.activityHolder));
   }

   /**
    * Casts and delegates; any other type throws ClassCastException before a field is set.
    */
   public void injectPainActivity(Object instance) {
      this.injectPainActivity((OvyVelmemexPainActivity)instance);
   }

   private void injectPainActivity(OvyVelmemexPainActivity painActivity) {
      painActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider.get();
      // The same cached Kind5 instance handed to MainViewModelFactory in setUp, stored under the
      // field name tracker.
      painActivity.tracker = (Navigator)this.serviceProvider2.get();
      // Resolved but not injected into the activity.
      this.serviceProvider3.get();
      // Cast to the app.account2 CycleRepository imported in this file.
      painActivity.velmemexInteractor = (CycleRepository)this.component.component.get();
      painActivity.profileStore = (ErrorHandler)this.painModelProvider.get();
      // Resolved but not injected into the activity.
      this.component.componentProvider.get();
      painActivity.day = (Day)this.serviceProvider6.get();
      // The Kind9 provider that other graphs inject as a DialogHelper; here it fills screenRouter.
      painActivity.screenRouter = (DialogHelper)this.serviceProvider7.get();
   }
}
