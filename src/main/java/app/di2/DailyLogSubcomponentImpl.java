/*
 * Builds the activity-scoped object graph for the daily log activity and copies it into the
 * activity's fields. The constructor wraps the activity in an InstanceFactory and creates memoized
 * providers from it, some of which feed later ones. injectMembers then fills the activity's
 * fields, partly from those providers and partly from the shared AppComponent providers, casting
 * each to the field's type.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.config.ConfigProvider;
import sync.KeyboardHandlerProvider;
import app.dailylog.DailyLogSubcomponent;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.alerts.AlertDialogFactory;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import logging.AppLogger;
import app.account2.OfflineInteractor;
import app.account2.VelmemexInteractor;
import app.cycle4.AccountDataSource;
import app.di5.RelativeDateFormatter;
import app.premium.UserSession;
import app.subscription.SubscriptionInteractor;
import io.reactivex.Scheduler;

import com.telreto.android.feature.dailylog.OvyDailyLogActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DailyLogSubcomponentImpl implements DailyLogSubcomponent {
  /**
   * The app-wide graph that supplies most of the values injectMembers assigns.
   */
  public final AppComponent component;

  public Provider<ActionBarHelper> presenterProvider;

  public Provider<AlertDialogFactory> preferencesProvider;

  public Provider<ConfigProvider> apiProvider;

  public Provider<Navigator> repositoryProvider;

  public Provider<ErrorHandler> viewModelProvider;

  public Provider<picker.TimePickerDialogFactory> clockProvider;

  public Provider<keyboard.KeyboardHandler> dispatcherProvider;

  public Factory<OvyDailyLogActivity> activityHolder;

  public DailyLogSubcomponentImpl(AppComponent component, ActivityScopeHolder daggerActivityScope,
      OvyDailyLogActivity activityInstance) {
    this.component = component;
    // Dagger's InstanceFactory.create refuses a null instance, so a missing activity fails here
    // before any provider is built.
    this.activityHolder = InstanceFactory.create(activityInstance);
    // DoubleCheck.provider memoizes: the first get creates the helper and each later get returns
    // that same object, so there is one ActionBarHelper per subcomponent instance.
    this.presenterProvider = DoubleCheck.provider(
        ActivityProvider.provideActionBarHelper(daggerActivityScope, activityHolder));
    this.preferencesProvider = DoubleCheck.provider(
        ActivityProvider.provideAlertDialogFactory(daggerActivityScope, activityHolder));
    this.apiProvider = DoubleCheck.provider(
        ActivityProvider.provideConfigProvider(daggerActivityScope, activityHolder));
    this.repositoryProvider = DoubleCheck.provider(
        ActivityProvider.provideNavigator(daggerActivityScope, activityHolder));
    // Reads preferencesProvider, apiProvider and repositoryProvider, so those three must be
    // assigned above this line; moved below it, they would be passed in as null. The view-model
    // factory created inline is memoized but private to this error handler.
    this.viewModelProvider = DoubleCheck.provider(
        ServiceProviderFactory.createErrorHandler(daggerActivityScope, preferencesProvider, apiProvider, component.dispatcherProvider, DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, repositoryProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), activityHolder));
    // Unlike the providers above, this one is built directly with the ActivityProvider
    // constructor, passing the scope, the activity factory and 7.
    this.clockProvider = DoubleCheck.provider(
        new ActivityProvider(daggerActivityScope, activityHolder, 7));
    // AppLogger.INSTANCE is itself wrapped in a memoizing provider before the keyboard handler
    // provider receives it.
    this.dispatcherProvider = DoubleCheck.provider(
        new KeyboardHandlerProvider(daggerActivityScope, activityHolder, DoubleCheck.provider(AppLogger.INSTANCE)));
  }

  /**
   * Throws ClassCastException if target is not an OvyDailyLogActivity. Each AppComponent value is
   * cast to its field's type as it is assigned, so a provider whose value has a different type
   * fails at that assignment.
   */
  public final void injectMembers(Object target) {
    OvyDailyLogActivity instance = (OvyDailyLogActivity) target;
    AppComponent component = this.component;
    instance.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();
    instance.actionBarHelper = presenterProvider.get();
    instance.premiumHandler = (UserSession) component.cacheManagerProvider.get();
    instance.dailyLogPresenter = (AccountDataSource) component.uploadProvider.get();
    // Same memoized object on every injection through this subcomponent.
    instance.dailyLogNavigator = viewModelProvider.get();
    instance.dailyLogRepository = (OfflineInteractor) component.syncCoordinatorProvider.get();
    component.syncProvider.get();
    instance.dateDayRenderer = (RelativeDateFormatter) component.mediaProvider.get();
    instance.dailyLogTracker = preferencesProvider.get();
    instance.mainScheduler = (Scheduler) component.connectivityProvider.get();
    component.userSessionProvider.get();
    instance.dailyLogSubscriber = (SubscriptionInteractor) component.alertProvider.get();
    instance.dailyLogCallbacks = component.createAppHelper();
  }
}
