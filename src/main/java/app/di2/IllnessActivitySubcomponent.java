/*
 * Wires the illness velmemex screen and fills six activity fields through injectIllnessActivity or
 * its inject alias. The constructor wraps the activity in one shared holder and builds kind
 * providers over it. It stacks a view-model provider and a ServiceProviderFactory provider on
 * them, and adds a BundleFactory provider with selector 19 for the Day. The layout matches the
 * hair and hygiene-product screens, but the fields holding each provider have different names
 * here, so read the constructor to see which kind lands in which field.
 */
package app.di2;

import app.account2.VelmemexInteractor;
import app.actionbar.ActionBarHelper;
import app.bluetooth.ActivityScopeHolder;
import app.bundle.BundleFactory;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import dialogs.DialogHelper;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import app.inject.DoubleCheck;
import app.inject.InstanceHolder;
import app.loading.LoadingDialogFactory;
import app.provide.Provider;
import io.reactivex.Scheduler;
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity;
import com.telreto.android.io.model.Day;

public final class IllnessActivitySubcomponent {
  public Provider appLifecycleTrackerProvider;

  public Provider topProvider;

  public Provider bottomProvider;

  public Provider providerProvider;

  public Provider biometricKeyStoreProvider;

  public Provider freeTypeInputProvider;

  public Provider rtPhoneIntroActivitySubcomponentProvider;

  public Provider progressDialogProvider;

  public InstanceHolder loadingActivitySubcomponentProvider;

  public final AppComponent component;

  public IllnessActivitySubcomponent(
      AppComponent appComponent,
      ActivityScopeHolder activityScopeHolder,
      OvyVelmemexIllnessActivity activityInstance
  ) {
    this.component = appComponent;

    this.loadingActivitySubcomponentProvider = InstanceHolder.wrap(activityInstance);

    // Kind 0 becomes the action bar helper.
    appLifecycleTrackerProvider = DoubleCheck.memoize(ActivityProvider.createForKind0(activityScopeHolder, loadingActivitySubcomponentProvider));
    topProvider = DoubleCheck.memoize(ActivityProvider.createForKind5(activityScopeHolder, loadingActivitySubcomponentProvider));
    // Kind 4 is injected as the loading dialog factory.
    bottomProvider = DoubleCheck.memoize(ActivityProvider.createForKind4(activityScopeHolder, loadingActivitySubcomponentProvider));
    providerProvider = DoubleCheck.memoize(ActivityProvider.createForKind1(activityScopeHolder, loadingActivitySubcomponentProvider));
    // This field holds kind 8, which is passed only to the service provider factory below.
    biometricKeyStoreProvider = DoubleCheck.memoize(ActivityProvider.createForKind8(activityScopeHolder, loadingActivitySubcomponentProvider));
    Provider doubleCheck2 = DoubleCheck.memoize(MainViewModelFactory.create(component.contextProvider, topProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider));
    // This field holds the error-handler provider; it must come after providerProvider,
    // biometricKeyStoreProvider and doubleCheck2, which it reads.
    freeTypeInputProvider = DoubleCheck.memoize(ServiceProviderFactory.create(activityScopeHolder, providerProvider, biometricKeyStoreProvider,  component.dispatcherProvider, doubleCheck2, loadingActivitySubcomponentProvider));
    // Selector 19 picks this screen's Day provider; it is not wrapped in DoubleCheck.memoize.
    rtPhoneIntroActivitySubcomponentProvider = BundleFactory.create(loadingActivitySubcomponentProvider, 19);
    // Kind 9 ends up in the activity's dialogHelper field.
    progressDialogProvider = DoubleCheck.memoize(ActivityProvider.createForKind9(activityScopeHolder, loadingActivitySubcomponentProvider));
  }


  public final void injectIllnessActivity(Object instance) {
    // An argument of any other type throws ClassCastException, and so does a non-null provider
    // result of the wrong type below.
    OvyVelmemexIllnessActivity ovyVelmemexIllnessActivity = (OvyVelmemexIllnessActivity) instance;
    ovyVelmemexIllnessActivity.actionBarHelper = (ActionBarHelper) appLifecycleTrackerProvider.get();
    ovyVelmemexIllnessActivity.navigator = (Navigator) topProvider.get();
    // Some dependencies are resolved here without being assigned to the activity.
    LoadingDialogFactory loadingDialogFactory = (LoadingDialogFactory) bottomProvider.get();
    // Cast to app.account2.VelmemexInteractor, where the hair and hygiene-product screens cast the
    // same provider's result to app.account2.CycleRepository.
    ovyVelmemexIllnessActivity.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();
    ovyVelmemexIllnessActivity.errorHandler = (ErrorHandler) freeTypeInputProvider.get();
    Scheduler mainScheduler = (Scheduler) component.connectivityProvider.get();
    ovyVelmemexIllnessActivity.day = (Day) rtPhoneIntroActivitySubcomponentProvider.get();
    ovyVelmemexIllnessActivity.dialogHelper = (DialogHelper) progressDialogProvider.get();
  }

  public final void inject(OvyVelmemexIllnessActivity activity) {
    injectIllnessActivity(activity);
  }
}
