/*
 * Fills the medication activity's fields from a mix of activity-scoped providers and the
 * application component's shared ones. The constructor builds a view model from nine component
 * providers plus storeProvider, then feeds it together with dataProvider and syncProvider into the
 * medication interactor, so those two must be assigned first. injectMembers then reads each
 * provider once; inject only narrows the parameter type.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.bluetooth.ActivityScopeHolder;
import app.bundle.BundleFactory;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.alerts.AlertDialogFactory;
import dialogs.DialogHelper;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.loading.LoadingDialogFactory;
import app.di3.Navigator;
import screen.ScreenHelper;
import io.reactivex.Scheduler;
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;
import com.telreto.android.io.model.Day;

/**
 * Activity-level graph for OvyVelmemexMedicationActivity. Its providers are built from the scope
 * holder and this activity instance, and it shares application-level providers through component.
 */
public final class VelmemexMedicationSubcomponent {
  public final AppComponent component;

  public aj.b_2 activityRef;

  public ak.a_2 sessionProvider;

  public ak.a_2 storeProvider;

  public ak.a_2 apiProvider;

  public ak.a_2 dataProvider;

  public ak.a_2 syncProvider;

  public ak.a_2 medicationProvider;

  public ak.a_2 dayProvider;

  public ak.a_2 viewProvider;

  public VelmemexMedicationSubcomponent(AppComponent component,
      ActivityScopeHolder scopeHolder, OvyVelmemexMedicationActivity activity) {
    this.component = component;
    this.activityRef = aj.b_2.a(activity);
    this.sessionProvider =
        aj.a_2.a(ActivityProvider.createForKind0(scopeHolder, activityRef));
    this.storeProvider =
        aj.a_2.a(ActivityProvider.createForKind5(scopeHolder, activityRef));
    this.apiProvider =
        aj.a_2.a(ActivityProvider.createForKind4(scopeHolder, activityRef));
    this.dataProvider =
        aj.a_2.a(ActivityProvider.createForKind1(scopeHolder, activityRef));
    this.syncProvider =
        aj.a_2.a(ActivityProvider.createForKind8(scopeHolder, activityRef));
    // The nested MainViewModelFactory takes storeProvider, the provider that also fills
    // analyticsTracker, along with application-level DoubleCheck singletons such as uploadProvider
    // and tokenStoreProvider, so this view model shares those objects with every other screen.
    this.medicationProvider =
        aj.a_2.a(ServiceProviderFactory.create(scopeHolder, dataProvider, syncProvider, component.dispatcherProvider, aj.a_2.a(MainViewModelFactory.create(component.contextProvider, storeProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), activityRef));
    this.dayProvider =
        BundleFactory.createProvider(activityRef, 21);
    this.viewProvider =
        aj.a_2.a(ActivityProvider.createForKind9(scopeHolder, activityRef));
  }

  /**
   * p must be an OvyVelmemexMedicationActivity, otherwise the cast throws ClassCastException.
   * Every provider's cast must match its field type.
   */
  public void injectMembers(Object p) {
    OvyVelmemexMedicationActivity instance = (OvyVelmemexMedicationActivity) p;
    instance.actionBarHelper = (app.actionbar.ActionBarHelper) sessionProvider.get();
    instance.analyticsTracker = (Navigator) storeProvider.get();
    // resolved but not stored
    LoadingDialogFactory loadingDialogFactory = (LoadingDialogFactory) apiProvider.get();
    // Read from the component rather than from an activity provider, so it is the same memoized
    // stateStoreProvider object that velmemexInteractor() returns.
    instance.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();
    // dayInteractor receives the medication interactor built in the constructor, cast to
    // ErrorHandler.
    instance.dayInteractor = (ErrorHandler) medicationProvider.get();
    // resolved but not stored
    Scheduler mainScheduler = (Scheduler) component.connectivityProvider.get();
    instance.day = (Day) dayProvider.get();
    instance.medicationNavigator = (AlertDialogFactory) dataProvider.get();
    instance.navigator = (DialogHelper) viewProvider.get();
    // A new ThyroidAutoEntryModule is built on each injection, although the database, repository
    // and clock inside it are the component's memoized ones.
    instance.eventTracker = AppComponent.createSessionManager(component);
  }

  /** Injects the medication screen (the builder's Dagger-style entry). */
  public void inject(OvyVelmemexMedicationActivity activity) {
    injectMembers(activity);
  }
}
