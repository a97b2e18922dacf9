/*
 * Builds and injects the ovulation test entry screen. Two uncached BundleFactory providers supply
 * the screen's Day and a Boolean flag. The Kind1 and Kind8 presenters and a view model factory
 * combine into the cached ErrorHandler model. The remaining fields come from the application
 * component or the action bar provider, each read once during injection.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.account2.OfflineInteractor;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import app.bundle.BundleFactory;
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity;
import com.telreto.android.io.model.Day;
import app.cycle3.CycleRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import errors.ErrorHandler;
import javax.inject.Provider;

public final class OvulationTestSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider bundleFactoryProvider;
   public Provider bundleFactoryProvider2;
   public Provider serviceProvider;
   public Provider presenterProvider;
   public Provider ovulationTestModelProvider;
   public Provider serviceProvider6;

   public OvulationTestSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyVelmemexOvulationTestActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyVelmemexOvulationTestActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      // Neither BundleFactory provider is cached with DoubleCheck, so each get() goes back to its
      // product; the arguments 22 and 23 yield the values cast to Day and Boolean below.
      this.bundleFactoryProvider = BundleFactory.create(this.activityHolder, 22);
      this.bundleFactoryProvider2 = BundleFactory.create(this.activityHolder, 23);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.presenterProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      // Kind5 stays local and only feeds the view model factory, since this screen injects no
      // Navigator.
      Provider stateProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, stateProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      // Model built over serviceProvider and presenterProvider plus the dispatcher; it is injected
      // as the errorHandler.
      this.ovulationTestModelProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.serviceProvider, this.presenterProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      this.serviceProvider6 = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
   }

   public void injectOvulationTestActivity(Object instance) {
      this.injectOvulationTestActivity((OvyVelmemexOvulationTestActivity)instance);
   }

   private void injectOvulationTestActivity(OvyVelmemexOvulationTestActivity ovulationTestActivity) {
      ovulationTestActivity.day = (Day)this.bundleFactoryProvider.get();
      // Boxed cast: a value that is not a Boolean throws ClassCastException here.
      ovulationTestActivity.flag = (Boolean)this.bundleFactoryProvider2.get();
      ovulationTestActivity.errorHandler = (ErrorHandler)this.ovulationTestModelProvider.get();
      ovulationTestActivity.velmemexInteractor = (VelmemexInteractor)this.component.component.get();
      // componentProvider2 is the only source of the offline repository among these graphs.
      ovulationTestActivity.offlineInteractor = (OfflineInteractor)this.component.componentProvider2.get();
      ovulationTestActivity.cycleApi = (CycleRepository)this.component.syncProvider.get();
      ovulationTestActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider6.get();
   }
}
