/*
 * Builds the activity-scoped graph for the subscription activity, injects it through
 * inject(Object), and exposes the component and three memoized providers through getters. The
 * Navigator provider is created inline and feeds only the view-model factory behind the error
 * handler, so no getter returns it. Callers of the getters therefore receive the same instances
 * the activity was given.
 */
package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.config.ConfigProvider;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.alerts.AlertDialogFactory;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import intents.IntentHandler;
import app.loading.LoadingDialogFactory;
import subscriptions.SubscriptionSubcomponent;
import app.account2.OfflineInteractor;
import app.subscription.SubscriptionInteractor;
import io.reactivex.Scheduler;
import premium.SubscriptionViewModel;

import com.telreto.android.feature.subscription.OvySubscriptionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubscriptionSubcomponentImpl implements SubscriptionSubcomponent {
  /**
   * The app-wide graph that supplies the interactor, view model and scheduler values in inject.
   */
  public final AppComponent component;

  public Provider<LoadingDialogFactory> billingProvider;

  public Provider<ConfigProvider> purchaseProvider;

  public Provider<AlertDialogFactory> priceProvider;

  public Provider<ErrorHandler> viewModelProvider;

  public Provider<IntentHandler> clockProvider;

  public Factory<OvySubscriptionActivity> activityHolder;

  public SubscriptionSubcomponentImpl(AppComponent component, ActivityScopeHolder daggerActivityScope,
      OvySubscriptionActivity activityInstance) {
    this.component = component;
    this.activityHolder = InstanceFactory.create(activityInstance);
    // Memoized, so getLoadingDialogFactoryProvider hands out the same factory that inject puts
    // into billingClient.
    this.billingProvider = DoubleCheck.provider(
        ActivityProvider.provideLoadingDialogFactory(daggerActivityScope, activityHolder));
    this.purchaseProvider = DoubleCheck.provider(
        ActivityProvider.provideConfigProvider(daggerActivityScope, activityHolder));
    this.priceProvider = DoubleCheck.provider(
        ActivityProvider.provideAlertDialogFactory(daggerActivityScope, activityHolder));
    // Reads priceProvider and purchaseProvider, so both must be assigned above this line. The
    // Navigator provider it builds inline is kept nowhere else.
    this.viewModelProvider = DoubleCheck.provider(
        ServiceProviderFactory.createErrorHandler(daggerActivityScope, priceProvider, purchaseProvider, component.dispatcherProvider, DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, DoubleCheck.provider(ActivityProvider.provideNavigator(daggerActivityScope, activityHolder)), component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), activityHolder));
    // Built with the ActivityProvider constructor and the int 3. getFeatureFlagsProvider exposes
    // it under a different element type.
    this.clockProvider = DoubleCheck.provider(
        new ActivityProvider(daggerActivityScope, activityHolder, 3));
  }

  /**
   * Throws ClassCastException if target is not an OvySubscriptionActivity.
   */
  public final void inject(Object target) {
    OvySubscriptionActivity instance = (OvySubscriptionActivity) target;
    AppComponent component = this.component;
    instance.subscriptionInteractor = (SubscriptionInteractor) component.alertProvider.get();
    instance.subscriptionStore = (SubscriptionViewModel) component.cacheManagerProvider.get();
    // Called for its effect only; its result is not assigned.
    component.createAppHelper();
    instance.billingClient = billingProvider.get();
    instance.offlineChecker = purchaseProvider.get();
    instance.mainScheduler = new bj.u_2((Scheduler) component.connectivityProvider.get());
    instance.ovyOfflineInteractor = (OfflineInteractor) component.syncCoordinatorProvider.get();
  }

  /** The app component, as the subscription fragments read it. */
  public final AppComponent getAppComponent() {
    return component;
  }

  /**
   * Returns the same memoized provider used in inject.
   */
  public final Provider<LoadingDialogFactory> getLoadingDialogFactoryProvider() {
    return billingProvider;
  }

  public final Provider<ConfigProvider> getConfigProviderProvider() {
    return purchaseProvider;
  }

  /**
   * Returns the memoized error handler provider, which was built from priceProvider and
   * purchaseProvider.
   */
  public final Provider<ErrorHandler> getErrorHandlerProvider() {
    return viewModelProvider;
  }

  /** The activity's intent launcher, which also answers the feature flags. */
  @SuppressWarnings("unchecked")
  public final Provider<app.share.FeatureFlags> getFeatureFlagsProvider() {
    // Generic types are erased, so this cast is not checked at runtime. A value that is not a
    // FeatureFlags would fail only where a caller uses the result of get as one.
    return (Provider<app.share.FeatureFlags>) (Provider<?>) clockProvider;
  }
}
