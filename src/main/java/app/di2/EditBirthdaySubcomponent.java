/*
 * Wires the edit-birthday screen and acts as the BirthdayInjector for the BirthdayView it hosts.
 * setUp caches nine providers around the activity and one ActivityScopeHolder.
 * injectEditBirthdayActivity fills the activity's account, action bar, loading dialog, cycle,
 * error handler and scheduler fields. inject(BirthdayView) gives the view an account controller, a
 * date picker factory and the component's date renderer. The activity and the view read disjoint
 * providers, so neither path depends on the other having run.
 */
package app.di2;

import app.cycle4.AccountDataSource;
import app.account.setup.AccountViewController;
import app.account.setup.BirthdayInjector;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di5.DateRenderer;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import app.onboarding.nav.ServiceProvider;
import com.telreto.android.feature.account.BirthdayView;
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity;
import app.cycle3.CycleRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import datepicker.DatePickerDialogFactory;
import errors.ErrorHandler;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class EditBirthdaySubcomponent implements BirthdayInjector {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;
   public Provider serviceProvider3;
   public Provider presenterProvider;
   public Provider serviceProvider6;
   public Provider serviceProvider7;
   public Provider serviceModelProvider;

   public EditBirthdaySubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyEditBirthdayActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Each provider is assigned before any later factory call that takes it, so the
    * ServiceProviderFactory line must stay after the Kind1, Kind8 and view model factory lines.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyEditBirthdayActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      // Kind4 is injected below as the LoadingDialogFactory.
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
      this.serviceProvider3 = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.presenterProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      // Kind5 stays in a local because this graph injects no Navigator; only the view model
      // factory on the next line uses it.
      Provider stateProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, stateProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      this.serviceProvider6 = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.serviceProvider3, this.presenterProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      // The view's AccountViewController; the onboarding graph builds the same ServiceProvider
      // class with argument 0 instead of 2.
      this.serviceProvider7 = DoubleCheck.provider(new ServiceProvider(this.activityHolder, 2));
      // The view's DatePickerDialogFactory, the same ActivityProvider constructor and argument 2
      // that the onboarding graph uses.
      this.serviceModelProvider = DoubleCheck.provider(new ActivityProvider(scopeHolder, this.activityHolder, 2));
   }

   /**
    * Casts and delegates; any other type throws ClassCastException before any field is set.
    */
   public void injectEditBirthdayActivity(Object instance) {
      this.injectEditBirthdayActivity((OvyEditBirthdayActivity)instance);
   }

   /**
    * serviceProvider3 and presenterProvider are not read here directly; they only feed the
    * ErrorHandler model built over them in setUp.
    */
   private void injectEditBirthdayActivity(OvyEditBirthdayActivity editBirthdayActivity) {
      editBirthdayActivity.accountDataSource = (AccountDataSource)this.component.uploadProvider.get();
      editBirthdayActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider.get();
      editBirthdayActivity.loadingDialogFactory = (LoadingDialogFactory)this.serviceProvider2.get();
      editBirthdayActivity.cycleApi = (CycleRepository)this.component.syncProvider.get();
      // The ServiceProviderFactory product; its first get() builds and caches it for this
      // subcomponent.
      editBirthdayActivity.errorHandler = (ErrorHandler)this.serviceProvider6.get();
      editBirthdayActivity.mainScheduler = (Scheduler)this.component.componentProvider.get();
   }

   /**
    * Entry for the hosted BirthdayView; since DoubleCheck caches every provider, repeated calls
    * hand the view the same controller and date picker factory.
    */
   @Override
   public void inject(BirthdayView birthdayView) {
      birthdayView.accountViewController = (AccountViewController)this.serviceProvider7.get();
      birthdayView.datePickerDialogFactory = (DatePickerDialogFactory)this.serviceModelProvider.get();
      birthdayView.dateRenderer = (DateRenderer)this.component.presenterProvider.get();
   }

   /** Injects the edit birthday screen (its Dagger-style entry). */
   public void inject(OvyEditBirthdayActivity activity) {
      injectEditBirthdayActivity(activity);
   }
}
