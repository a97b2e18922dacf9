/*
 * Wires the intercourse screen: the constructor wraps the activity, builds per-activity providers
 * of several kinds from the scope module, a bundle-backed day provider, and an error handler
 * provider composed from earlier providers plus component-wide ones. injectMembers casts the
 * argument and assigns the action bar helper, analytics tracker, interactors, day and navigator
 * fields, mixing local providers with the component's state store and connectivity providers;
 * inject simply forwards to it.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.account2.VelmemexInteractor;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import app.dagger.DoubleCheck;
import app.dagger.InstanceHolder;
import app.inject.Provider;
import io.reactivex.Scheduler;
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity;
import com.telreto.android.io.model.Day;
import errors.ErrorHandler;
import app.bundle.BundleFactory;
import dialogs.DialogHelper;

public final class IntercourseActivityMembersInjector {
   public final AppComponent component;

   public InstanceHolder activityHolder;

   public Provider velmemexProvider;

   public Provider dayProvider;

   public Provider loadingDialogFactoryProvider;

   public Provider firstInputProvider;

   public Provider secondInputProvider;

   public Provider errorHandlerProvider;

   public Provider dayBundleProvider;

   public Provider dialogHelperProvider;

   public IntercourseActivityMembersInjector(AppComponent component, ActivityScopeHolder scopeModule,
       OvyVelmemexIntercourseActivity instance) {
     this.component = component;

     this.activityHolder = InstanceHolder.create(instance);

     this.velmemexProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeModule, this.activityHolder));

     // Built ahead of the error handler provider because the inline view model factory there takes
     // it as its second argument.
     this.dayProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeModule, this.activityHolder));

     this.loadingDialogFactoryProvider = DoubleCheck.provider(ActivityProvider.createForKind4(scopeModule, this.activityHolder));

     this.firstInputProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeModule, this.activityHolder));

     this.secondInputProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeModule, this.activityHolder));

     // Reads the first and second input providers and the day provider at this moment, so all
     // three must be assigned above it.
     this.errorHandlerProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeModule, this.firstInputProvider, this.secondInputProvider, component.dispatcherProvider, DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.dayProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), this.activityHolder));

     // Unlike its neighbours, this day provider is not wrapped in DoubleCheck; it reads through
     // the activity holder with key 20, whereas the list screen uses 10.
     this.dayBundleProvider = BundleFactory.create(this.activityHolder, 20);

     this.dialogHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind9(scopeModule, this.activityHolder));
   }

   /**
    * The argument must be an OvyVelmemexIntercourseActivity or the cast fails.
    */
   public void injectMembers(Object o) {
     OvyVelmemexIntercourseActivity instance = (OvyVelmemexIntercourseActivity) o;

     // The velmemex provider supplies the action bar helper and the day provider supplies
     // analyticsTracker, cast as Navigator; each cast must match what its provider yields.
     instance.actionBarHelper = (ActionBarHelper) velmemexProvider.get();

     instance.analyticsTracker = (Navigator) dayProvider.get();

     // resolved but not kept by the activity
     LoadingDialogFactory loadingDialogFactory = (LoadingDialogFactory) loadingDialogFactoryProvider.get();

     instance.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();

     // dayInteractor receives the composed error handler built in the constructor.
     instance.dayInteractor = (ErrorHandler) errorHandlerProvider.get();

     Scheduler mainScheduler = (Scheduler) component.connectivityProvider.get();

     instance.day = (Day) dayBundleProvider.get();

     instance.navigator = (DialogHelper) dialogHelperProvider.get();
   }

   /** Injects the intercourse screen (the builder's Dagger-style entry). */
   public void inject(OvyVelmemexIntercourseActivity activity) {
     injectMembers(activity);
   }
}
