/*
 * Builds the onboarding flow's activity graph and injects both the activity and each page view it
 * hosts through the CompositeBridge methods. setUp creates the activity-level providers once, all
 * sharing one ActivityScopeHolder and cached with DoubleCheck. Every page that asks for the
 * account controller, the alert dialog factory or the date picker factory therefore gets the same
 * instance for the life of this subcomponent. The activity receives an OnboardingState at the end
 * of a chain: the Kind1 and Kind8 presenters and a view model factory feed serviceProvider, which
 * ProviderFactory combines with the sync, scheduler, Kind4 and Kind5 providers.
 */
package app.di2;

import keyboard.KeyboardHandler;
import app.account.setup.PairingBasalThermometerView;
import app.account.setup.LastPeriodDateView;
import app.account.setup.AverageCycleLengthView;
import app.account.setup.AccountViewController;
import app.account.setup.AverageCycleLengthView;
import app.account.setup.LastPeriodDateView;
import app.account.setup.PairingBasalThermometerView;
import keyboard.KeyboardHandler;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di5.DateRenderer;
import app.dispatch2.ServiceProviderFactory;
import app.onboarding.nav.CompositeBridge;
import app.onboarding.nav.OnboardingState;
import app.onboarding.nav.ServiceProvider;
import com.telreto.android.feature.account.AreYouUsingContraceptiveView;
import com.telreto.android.feature.account.BirthdayView;
import com.telreto.android.feature.account.HowCanOvyHelpMeView;
import com.telreto.android.feature.onboarding.OvyOnboardingActivity;
import sync.KeyboardHandlerProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import datepicker.DatePickerDialogFactory;
import app.alerts.AlertDialogFactory;
import forgotpassword.ProviderFactory;
import javax.inject.Provider;
import logging.AppLogger;

public final class OnboardingSubcomponent implements CompositeBridge {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider statePresenterProvider;
   public Provider communicationPresenterProvider;
   public Provider settingsPresenterProvider;
   public Provider serviceProvider;
   public Provider serviceProvider3;
   public Provider actionBarHelperProvider;
   public Provider accountPresenterProvider;
   public Provider profileProvider;
   public Provider datePickerDialogFactoryProvider;

   public OnboardingSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyOnboardingActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Each line may use only fields already assigned above it; ProviderFactory takes
    * serviceProvider, so the OnboardingState chain must stay in this order.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyOnboardingActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.statePresenterProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.communicationPresenterProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      this.settingsPresenterProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      // Kept in a local and given settingsPresenterProvider, the same Kind5 provider later handed
      // to ProviderFactory.
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.settingsPresenterProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      this.serviceProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.statePresenterProvider, this.communicationPresenterProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      // A Kind4 provider kept only as a local for ProviderFactory; the edit-birthday graph casts
      // this kind to LoadingDialogFactory.
      Provider serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
      // These locals are plain aliases with no wrapping; they only name the arguments of the
      // ProviderFactory call below.
      Provider syncProvider = component.syncProvider;
      Provider stateServiceProvider = this.serviceProvider;
      Provider schedulerProvider = component.componentProvider;
      Provider settingsProvider = this.settingsPresenterProvider;
      // The trailing 1 is passed through as is; the result is cached, so every get() during the
      // flow returns one OnboardingState object.
      this.serviceProvider3 = DoubleCheck.provider(new ProviderFactory(syncProvider, stateServiceProvider, schedulerProvider, serviceProvider2, settingsProvider, 1));
      this.actionBarHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      // One AccountViewController for every page: attach and each inject method read this cached
      // provider, so all pages share the same controller.
      this.accountPresenterProvider = DoubleCheck.provider(new ServiceProvider(this.activityHolder, 0));
      // AppLogger.INSTANCE is itself a Provider; DoubleCheck keeps its first result for this
      // subcomponent.
      Provider loggerProvider = DoubleCheck.provider(AppLogger.INSTANCE);
      // The KeyboardHandler given to the cycle length page, built from the scope holder, the
      // activity and the cached logger.
      this.profileProvider = DoubleCheck.provider(new KeyboardHandlerProvider(scopeHolder, this.activityHolder, loggerProvider));
      // Read by both the birthday and last-period pages, which therefore share one
      // DatePickerDialogFactory.
      this.datePickerDialogFactoryProvider = DoubleCheck.provider(new ActivityProvider(scopeHolder, this.activityHolder, 2));
   }

   /**
    * Public entry; the cast throws ClassCastException for any object that is not the onboarding
    * activity, before any field is set.
    */
   public void injectOnboardingActivity(Object instance) {
      this.injectOnboardingActivity((OvyOnboardingActivity)instance);
   }

   @Override
   public void attach(HowCanOvyHelpMeView howCanOvyHelpMeView) {
      howCanOvyHelpMeView.accountViewController = (AccountViewController)this.accountPresenterProvider.get();
      howCanOvyHelpMeView.telreToConfiguration = this.component.application;
   }

   /**
    * Sets the same three fields as the edit-birthday graph, but the controller here comes from
    * ServiceProvider with argument 0.
    */
   public void injectBirthdayView(BirthdayView birthdayView) {
      birthdayView.accountViewController = (AccountViewController)this.accountPresenterProvider.get();
      birthdayView.datePickerDialogFactory = (DatePickerDialogFactory)this.datePickerDialogFactoryProvider.get();
      birthdayView.dateRenderer = (DateRenderer)this.component.presenterProvider.get();
   }

   /**
    * The alert dialog factory is the Kind1 instance also fed into the model chain behind
    * OnboardingState.
    */
   public void injectAreYouUsingContraceptiveView(AreYouUsingContraceptiveView areYouUsingContraceptiveView) {
      areYouUsingContraceptiveView.accountViewController = (AccountViewController)this.accountPresenterProvider.get();
      areYouUsingContraceptiveView.alertDialogFactory = (AlertDialogFactory)this.statePresenterProvider.get();
   }

   /**
    * The CompositeBridge overloads delegate to the named injectors, so both entry styles set
    * identical fields.
    */
   @Override
   public void inject(BirthdayView view) {
      injectBirthdayView(view);
   }

   @Override
   public void inject(AreYouUsingContraceptiveView view) {
      injectAreYouUsingContraceptiveView(view);
   }

   /** The onboarding's own pages share the account controller and the state presenter's dialogs. */
   @Override
   public void inject(LastPeriodDateView view) {
      view.alertDialogFactory = (AlertDialogFactory)this.statePresenterProvider.get();
      view.datePickerDialogFactory = (DatePickerDialogFactory)this.datePickerDialogFactoryProvider.get();
      view.dateRenderer = (DateRenderer)this.component.presenterProvider.get();
      view.accountViewController = (AccountViewController)this.accountPresenterProvider.get();
   }

   @Override
   public void inject(AverageCycleLengthView view) {
      view.alertDialogFactory = (AlertDialogFactory)this.statePresenterProvider.get();
      view.keyboardHandler = (KeyboardHandler)this.profileProvider.get();
      view.accountViewController = (AccountViewController)this.accountPresenterProvider.get();
   }

   @Override
   public void inject(PairingBasalThermometerView view) {
      view.accountViewController = (AccountViewController)this.accountPresenterProvider.get();
      view.telreToConfiguration = this.component.application;
   }

   /**
    * Sets only three fields; the page views are injected separately through the CompositeBridge
    * methods, not from here.
    */
   private void injectOnboardingActivity(OvyOnboardingActivity onboardingActivity) {
      // The first get() builds and caches the OnboardingState; later pages reuse it through the
      // same provider.
      onboardingActivity.onboardingState = (OnboardingState)this.serviceProvider3.get();
      onboardingActivity.telreToConfiguration = this.component.application;
      onboardingActivity.actionBarHelper = (ActionBarHelper)this.actionBarHelperProvider.get();
   }
}
