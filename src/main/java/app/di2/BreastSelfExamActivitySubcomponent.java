/*
 * Wires the breast self-exam reminder screen. The constructor wraps the activity once and builds
 * its providers from that holder, a scope holder and app-level providers;
 * injectBreastSelfExamActivity, also reachable as inject, then reads from them to fill four
 * activity fields. The constructor has to run first, because injection only reads the provider
 * fields it sets. The scheduler and the cycle repository come straight from the app component,
 * while the error handler comes from a chain of kind providers, a view-model provider and
 * ServiceProviderFactory.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.cycle3.CycleRepository;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.provide.Provider;
import io.reactivex.Scheduler;
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity;

public final class BreastSelfExamActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider topProvider;

  public Provider bottomProvider;

  public Provider pinProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public BreastSelfExamActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyReminderBreastSelfExamActivity activityInstance
  ) {
    this.component = appComponent;
    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(activityInstance);

    // Must be assigned before bottomProvider, since ServiceProviderFactory.create takes it and
    // topProvider as arguments; built later, those arguments would be null.
    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
    // The kind 5 provider is created inline and held nowhere else, so it reaches the screen only
    // through this view-model provider and the service provider below.
    Provider doubleCheck = DoubleCheck.memoize(MainViewModelFactory.create(appComponent.contextProvider, DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider)), appComponent.uploadProvider, appComponent.tokenStoreProvider, appComponent.localeProvider, appComponent.cacheManagerProvider, appComponent.tracerProvider, appComponent.deviceManagerProvider, appComponent.eventProvider));
    bottomProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, appLifecycleTrackerProvider, topProvider, appComponent.dispatcherProvider, doubleCheck, loadingActivitySubcomponentProvider));
    // Kind 0 is what injection hands to the activity as its action bar helper.
    pinProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectBreastSelfExamActivity(Object instance) {
    // An argument of any other type throws ClassCastException here; the same applies to each cast
    // of a non-null get() result below.
    OvyReminderBreastSelfExamActivity ovyReminderBreastSelfExamActivity = (OvyReminderBreastSelfExamActivity) instance;
    ovyReminderBreastSelfExamActivity.mainScheduler = (Scheduler) component.connectivityProvider.get();
    // The field named tracker receives the ServiceProviderFactory result, cast to ErrorHandler.
    ovyReminderBreastSelfExamActivity.tracker = (ErrorHandler) bottomProvider.get();
    ovyReminderBreastSelfExamActivity.cycleApiInterface = (CycleRepository) component.syncProvider.get();
    ovyReminderBreastSelfExamActivity.actionBarHelper = (ActionBarHelper) pinProvider.get();
  }

  /** Injects the screen's fields (the name the screen calls; same as injectBreastSelfExamActivity). */
  public final void inject(Object instance) {
    injectBreastSelfExamActivity(instance);
  }
}
