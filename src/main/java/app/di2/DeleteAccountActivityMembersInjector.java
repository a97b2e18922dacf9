/*
 * Wires the delete-account screen: the constructor builds per-activity providers from the scope
 * module and the activity holder, each wrapped by Dagger's DoubleCheck so repeated get calls
 * return one instance per injector, and composes several of them into the error handler provider.
 * injectMembers then casts its argument and fills the activity's fields from those providers and
 * from component-wide ones such as the API interface and scheduler providers.
 */
package app.di2;

import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.di.ActivityProvider;
import app.di3.Navigator;
import app.dispatch2.ServiceProviderFactory;
import app.loading.LoadingDialogFactory;
import app.di.MainViewModelFactory;
import dagger.internal.DoubleCheck;
import app.dagger.InstanceHolder;
import javax.inject.Provider;
import app.config.ConfigProvider;
import io.reactivex.Scheduler;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.io.api.OvyApiInterface;
import errors.ErrorHandler;
import app.signin.GoogleSignInHelper;
import validation.EmailValidator;
import auth.SessionCoordinator;
import app.alerts.AlertDialogFactory;

public final class DeleteAccountActivityMembersInjector {
   public final AppComponent component;

   public InstanceHolder activityHolder;

   public Provider navigatorProvider;

   public Provider actionBarHelperProvider;

   public Provider configProvider;

   public Provider loadingDialogFactoryProvider;

   public Provider errorHandlerProvider;

   public Provider viewModelFactoryProvider;

   public Provider alertDialogFactoryProvider;

   public Provider googleSignInHelperProvider;

   public DeleteAccountActivityMembersInjector(AppComponent component, ActivityScopeHolder scopeModule,
       OvyDeleteAccountActivity instance) {
     this.component = component;

     this.activityHolder = InstanceHolder.create(instance);

     // Assigned first because the view model factory below takes it; providers are passed by their
     // current value, so the order of these assignments matters.
     this.navigatorProvider = DoubleCheck.provider(ActivityProvider.createForKind5(scopeModule, this.activityHolder));

     this.actionBarHelperProvider = DoubleCheck.provider(ActivityProvider.createForKind0(scopeModule, this.activityHolder));

     this.configProvider = DoubleCheck.provider(ActivityProvider.createForKind8(scopeModule, this.activityHolder));

     this.loadingDialogFactoryProvider = DoubleCheck.provider(ActivityProvider.createForKind4(scopeModule, this.activityHolder));

     // Must exist before the error handler provider is built; through DoubleCheck, the error
     // handler factory and the activity's accountHelper field receive the same instance.
     this.alertDialogFactoryProvider = DoubleCheck.provider(ActivityProvider.createForKind1(scopeModule, this.activityHolder));

     this.viewModelFactoryProvider = DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, this.navigatorProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));

     // Consumes the alert dialog, config and view model factory providers built above, so it must
     // stay after them; the same memoized config and view model instances also land in tracker and
     // errorHandler.
     this.errorHandlerProvider = DoubleCheck.provider(ServiceProviderFactory.create(scopeModule, this.alertDialogFactoryProvider, this.configProvider, component.dispatcherProvider, this.viewModelFactoryProvider, this.activityHolder));

     // Kind 6 is built through the ActivityProvider constructor directly rather than through a
     // createForKind factory.
     this.googleSignInHelperProvider = DoubleCheck.provider(new ActivityProvider(scopeModule, this.activityHolder, 6));
   }

   public void injectMembers(Object o) {
     // A wrong argument type throws ClassCastException; each later cast likewise requires its
     // provider to yield the named type.
     OvyDeleteAccountActivity instance = (OvyDeleteAccountActivity) o;

     instance.navigator = (Navigator) navigatorProvider.get();

     instance.actionBarHelper = (ActionBarHelper) actionBarHelperProvider.get();

     instance.tracker = (ConfigProvider) configProvider.get();

     instance.repository = (LoadingDialogFactory) loadingDialogFactoryProvider.get();

     instance.errorMessageHandler = (ErrorHandler) errorHandlerProvider.get();

     instance.apiService = (OvyApiInterface) component.apiInterfaceProvider.get();

     instance.mainScheduler = (Scheduler) component.connectivityProvider.get();

     instance.errorHandler = (SessionCoordinator) viewModelFactoryProvider.get();

     instance.accountHelper = (AlertDialogFactory) alertDialogFactoryProvider.get();

     // resolved but not kept by the activity
     EmailValidator fileHelper = (EmailValidator) component.fileProvider.get();

     instance.settingsHelper = (GoogleSignInHelper) googleSignInHelperProvider.get();
   }
}
