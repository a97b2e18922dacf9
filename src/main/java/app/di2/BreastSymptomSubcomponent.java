/*
 * Wires the breast symptom screen's per-activity object graph and injects it into the activity.
 * setUp wraps the activity in a provider and builds ten DoubleCheck-cached providers over it and
 * one shared ActivityScopeHolder. The view model factory and the ErrorHandler-typed model are
 * chained from earlier providers, so they share this graph's cached Navigator and presenter
 * providers. injectBreastSymptomActivity then reads each provider, mixing activity-level objects
 * with ones taken from the application component.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.actionbar.ActionBarHelper;
import app.velmemex.breast.DayArgumentProvider;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.share.FeatureFlags;
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.io.model.Day;
import app.cycle3.CycleRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialogs.DialogHelper;
import errors.ErrorHandler;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class BreastSymptomSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;
   public Provider serviceProvider3;
   public Provider presenterProvider;
   public Provider stateProvider;
   public Provider breastSymptomModelProvider;
   public Provider serviceProvider6;
   public Provider serviceProvider7;
   public Provider serviceModelProvider;

   public BreastSymptomSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyVelmemexBreastSymptomActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Order matters here: each field is assigned before a later factory call takes it as an
    * argument, so moving a line up would pass a null provider into that factory.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyVelmemexBreastSymptomActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      this.serviceProvider3 = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
      this.presenterProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.stateProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      // Held only in a local, so the view model factory is reachable solely through
      // breastSymptomModelProvider below; it is given serviceProvider2, the cached provider whose
      // value is later injected as navigator.
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.serviceProvider2, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      // Built over the Kind1 and Kind8 providers; the activity receives the result as its
      // ErrorHandler.
      this.breastSymptomModelProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.presenterProvider, this.stateProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      // The screen's Day, from DayArgumentProvider with argument 0; the notes and ovulation list
      // graphs use 1 and 2 of the same class.
      this.serviceProvider6 = DoubleCheck.provider(new DayArgumentProvider(scopeHolder, this.activityHolder, 0));
      this.serviceProvider7 = DoubleCheck.provider(ActivityProvider.createForKind9(scopeHolder, this.activityHolder));
      // One cached instance backs both customVelmemexStore and intentHandler, so what this
      // provider yields must be both a FeatureFlags and an IntentLauncher, or one cast throws
      // ClassCastException.
      this.serviceModelProvider = DoubleCheck.provider(new ActivityProvider(scopeHolder, this.activityHolder, 3));
   }

   /**
    * Public entry taking Object; any other type fails the cast with ClassCastException before a
    * field is set. Providers are raw, so each assignment below is a runtime-checked cast too.
    */
   public void injectBreastSymptomActivity(Object instance) {
      this.injectBreastSymptomActivity((OvyVelmemexBreastSymptomActivity)instance);
   }

   private void injectBreastSymptomActivity(OvyVelmemexBreastSymptomActivity breastSymptomActivity) {
      breastSymptomActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider.get();
      breastSymptomActivity.navigator = (Navigator)this.serviceProvider2.get();
      // Resolved but not injected into the activity.
      this.serviceProvider3.get();
      breastSymptomActivity.velmemexInteractor = (VelmemexInteractor)this.component.component.get();
      breastSymptomActivity.analytics = (ErrorHandler)this.breastSymptomModelProvider.get();
      breastSymptomActivity.mainScheduler = (Scheduler)this.component.componentProvider.get();
      breastSymptomActivity.day = (Day)this.serviceProvider6.get();
      // Resolved but not injected into the activity.
      this.presenterProvider.get();
      breastSymptomActivity.helper = (DialogHelper)this.serviceProvider7.get();
      breastSymptomActivity.customVelmemexStore = (FeatureFlags)this.serviceModelProvider.get();
      breastSymptomActivity.cycleApi = (CycleRepository)this.component.syncProvider.get();
      breastSymptomActivity.intentHandler = (app.share.IntentLauncher)this.serviceModelProvider.get();
   }
}
