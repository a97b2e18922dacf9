/*
 * Wires the notes screen's activity graph and injects it in one pass. setUp caches the action bar,
 * Kind5, Kind4, presenter and state providers over the activity and one ActivityScopeHolder. It
 * chains the presenter and state providers with a view model factory into the ErrorHandler model.
 * The Day comes from a cached DayArgumentProvider. Only the notes graph also pulls the summary
 * renderer from the component.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.actionbar.ActionBarHelper;
import app.velmemex.breast.DayArgumentProvider;
import app.velmemex.summary.VelmemexRenderer;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;
import com.telreto.android.io.model.Day;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dialogs.DialogHelper;
import errors.ErrorHandler;
import javax.inject.Provider;

/**
 * Per-activity graph for the velmemex notes screen.
 */
public final class VelmemexNotesSubcomponent {
   public final AppComponent component;
   public Provider activityHolder;
   public Provider serviceProvider;
   public Provider serviceProvider2;
   public Provider serviceProvider3;
   public Provider presenterProvider;
   public Provider stateProvider;
   public Provider velmemexNotesModelProvider;
   public Provider serviceProvider6;
   public Provider serviceProvider7;

   public VelmemexNotesSubcomponent(AppComponent component, ActivityScopeHolder activityScopeHolder, OvyVelmemexNotesActivity activity) {
      this.component = component;
      this.setUp(component, activityScopeHolder, activity);
   }

   /**
    * Order matters: each field is built before a later factory call takes it, so the model line
    * must follow the presenter, state and view model factory lines.
    */
   private void setUp(AppComponent component, final ActivityScopeHolder scopeHolder, OvyVelmemexNotesActivity activity) {
      this.activityHolder = InstanceFactory.create(activity);
      this.serviceProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeHolder, this.activityHolder));
      this.serviceProvider2 = DoubleCheck.provider(ActivityProvider.createForKind5(scopeHolder, this.activityHolder));
      this.serviceProvider3 = DoubleCheck.provider(ActivityProvider.createForKind4(scopeHolder, this.activityHolder));
      this.presenterProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeHolder, this.activityHolder));
      this.stateProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeHolder, this.activityHolder));
      // Held only in a local; it receives serviceProvider2, the cached provider whose value is
      // injected as navigator.
      Provider mainViewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.serviceProvider2, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
      // The model built over presenterProvider, stateProvider and the dispatcher, injected as
      // errorHandler.
      this.velmemexNotesModelProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeHolder, this.presenterProvider, this.stateProvider, component.dispatcherProvider, mainViewModelFactoryProvider, this.activityHolder));
      // DayArgumentProvider with argument 1; unlike the BundleFactory Days of the pain and
      // velmemex activity screens, it is cached with DoubleCheck.
      this.serviceProvider6 = DoubleCheck.provider(new DayArgumentProvider(scopeHolder, this.activityHolder, 1));
      this.serviceProvider7 = DoubleCheck.provider(ActivityProvider.createForKind9(scopeHolder, this.activityHolder));
   }

   /**
    * Casts and delegates; any other type throws ClassCastException before a field is set.
    */
   public void injectVelmemexNotesActivity(Object instance) {
      this.injectVelmemexNotesActivity((OvyVelmemexNotesActivity)instance);
   }

   private void injectVelmemexNotesActivity(OvyVelmemexNotesActivity velmemexNotesActivity) {
      velmemexNotesActivity.actionBarHelper = (ActionBarHelper)this.serviceProvider.get();
      velmemexNotesActivity.navigator = (Navigator)this.serviceProvider2.get();
      // Resolved but not injected into the activity.
      this.serviceProvider3.get();
      // component.component is cast to VelmemexInteractor here but to app.account2.CycleRepository
      // in the pain graph, so the bound object must pass both casts.
      velmemexNotesActivity.velmemexInteractor = (VelmemexInteractor)this.component.component.get();
      velmemexNotesActivity.errorHandler = (ErrorHandler)this.velmemexNotesModelProvider.get();
      // Resolved but not injected into the activity.
      this.component.componentProvider.get();
      velmemexNotesActivity.day = (Day)this.serviceProvider6.get();
      velmemexNotesActivity.dialogHelper = (DialogHelper)this.serviceProvider7.get();
      // consentProvider is the component provider that supplies the renderer used to show a day's
      // values as text.
      velmemexNotesActivity.velmemexRenderer = (VelmemexRenderer)this.component.consentProvider.get();
   }
}
