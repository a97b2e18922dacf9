/*
 * Builds the forgot-password screen's providers and injects its presenter, an alert-dialog helper
 * and the action bar helper. It stores no app component field, so every app-level provider it
 * needs is read once inside the constructor. The presenter provider sits on top of the
 * ServiceProviderFactory chain, so the order of assignments in the constructor decides whether
 * each provider receives its inputs or null.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.alerts.AlertDialogFactory;
import app.dispatch2.ServiceProviderFactory;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.provide.Provider;
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity;
import forgotpassword.ForgotPasswordViewModel;
import forgotpassword.ProviderFactory;

public final class ForgotPasswordActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider topProvider;

  public Provider bottomProvider;

  public Provider providerProvider;

  public Provider pinProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public ForgotPasswordActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyForgotPasswordActivity activityInstance
  ) {    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(activityInstance);

    // Here the field names map to other kinds than in the velmemex screens: this is kind 1, and
    // topProvider is kind 8.
    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
    // The kind 5 provider is created inline and reaches the screen only through this view-model
    // provider.
    Provider doubleCheck = DoubleCheck.memoize(MainViewModelFactory.create(appComponent.contextProvider, DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider)), appComponent.uploadProvider, appComponent.tokenStoreProvider, appComponent.localeProvider, appComponent.cacheManagerProvider, appComponent.tracerProvider, appComponent.deviceManagerProvider, appComponent.eventProvider));
    // Reads appLifecycleTrackerProvider and topProvider, so both must already be assigned.
    bottomProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, appLifecycleTrackerProvider, topProvider, appComponent.dispatcherProvider, doubleCheck, loadingActivitySubcomponentProvider));
    // The presenter provider combines the file, image and connectivity providers with
    // bottomProvider and an inline kind 4 provider; the trailing 0 is handed to ProviderFactory
    // unchanged.
    providerProvider = DoubleCheck.memoize(new ProviderFactory(appComponent.fileProvider, bottomProvider, appComponent.imageProvider, appComponent.connectivityProvider,  DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider)), 0));
    pinProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectForgotPasswordActivity(Object instance) {
    OvyForgotPasswordActivity ovyForgotPasswordActivity = (OvyForgotPasswordActivity) instance;
    // A non-null result that is not a ForgotPasswordViewModel throws ClassCastException.
    ovyForgotPasswordActivity.presenter = (ForgotPasswordViewModel) providerProvider.get();
    // The kind 1 provider is both injected here and passed to the service provider factory.
    ovyForgotPasswordActivity.helper = (AlertDialogFactory) appLifecycleTrackerProvider.get();
    ovyForgotPasswordActivity.actionBarHelper = (ActionBarHelper) pinProvider.get();
  }
}
