/*
 * Injects the welcome activity and, through the four callback interfaces, the settings, article,
 * home and care overview fragments it hosts. The constructor makes activity-scoped providers from
 * a scope holder and the activity. It builds syncProvider after the providers it depends on:
 * prefsProvider, storeProvider, and a view model over sessionProvider plus nine component
 * providers. Each injection method reads some of these activity providers and many of the
 * component's memoized ones, so the activity and its fragments share those component-level
 * objects.
 */
package app.di2;

import android.content.SharedPreferences;
import app.account2.VelmemexInteractor;
import app.account2.LoginRepository;
import app.account2.OfflineInteractor;
import app.velmemex.summary.VelmemexRenderer;
import app.bluetooth.ActivityScopeHolder;
import app.care.overview.CareOverviewCallback;
import app.care.overview.CareOverviewFragment;
import app.pelriVo.ArticleCallback;
import app.pelriVo.PelriVoFragment;
import app.cycle.ui.DayChangeListener;
import app.cycle.ui.FragmentListener;
import app.cycle.ui.OvyHomeFragment;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.cycle3.CycleRepository;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.contracts.ResultHandler;
import app.di5.DateDayRenderer;
import app.alerts.AlertDialogFactory;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import intents.IntentHandler;
import app.loading.LoadingDialogFactory;
import app.di3.Navigator;
import okhttp3.OkHttpClient;
import app.premium.UserSession;
import app.settings.SettingsCallback;
import app.settings.SettingsFragment;
import app.shopify.ArticleCache;
import app.shopify.ShopifyArticleRepository;
import app.signin.GoogleSignInHelper;
import app.subscription.SubscriptionInteractor;
import app.temperature.TemperatureUnitHandler;
import io.reactivex.Scheduler;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;
import com.telreto.android.io.api.CareApiInterface;
import com.telreto.android.io.api.OvyApiInterface;

public final class WelcomeSubcomponent implements CareOverviewCallback, ArticleCallback, FragmentListener, SettingsCallback {
  public final AppComponent component;

  public aj.b_2 activityRef;

  public ak.a_2 sessionProvider;

  public ak.a_2 prefsProvider;

  public ak.a_2 storeProvider;

  public ak.a_2 syncProvider;

  public ak.a_2 careProvider;

  public ak.a_2 apiProvider;

  public ak.a_2 dataProvider;

  public ak.a_2 repositoryProvider;

  public WelcomeSubcomponent(AppComponent component, ActivityScopeHolder scopeHolder,
      OvyWelcomeActivity activity) {
    this.component = component;
    this.activityRef = aj.b_2.a(activity);
    this.sessionProvider =
        aj.a_2.a(ActivityProvider.createForKind5(scopeHolder, activityRef));
    this.prefsProvider =
        aj.a_2.a(ActivityProvider.createForKind1(scopeHolder, activityRef));
    this.storeProvider =
        aj.a_2.a(ActivityProvider.createForKind8(scopeHolder, activityRef));
    // prefsProvider, storeProvider and sessionProvider must already be set, since the factory
    // captures their current values. The resulting provider fills errorHandler or eventTracker in
    // every injection method except the care overview one.
    this.syncProvider =
        aj.a_2.a(ServiceProviderFactory.create(scopeHolder, prefsProvider, storeProvider, component.dispatcherProvider, aj.a_2.a(MainViewModelFactory.create(component.contextProvider, sessionProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), activityRef));
    this.careProvider =
        aj.a_2.a(new ActivityProvider(scopeHolder, activityRef, 6));
    this.apiProvider =
        aj.a_2.a(ActivityProvider.createForKind4(scopeHolder, activityRef));
    this.dataProvider =
        aj.a_2.a(new ActivityProvider(scopeHolder, activityRef, 3));
    // Built from the application context and prefsProvider with id 0; only the home fragment's
    // resultHandler reads it.
    this.repositoryProvider =
        aj.a_2.a(new app.di4.ProviderFactory(component.contextProvider, prefsProvider, 0));
  }

  @Override
  public void accept(SettingsFragment instance) {
    // Each settings injection gets a new ThermometerPreferences, while navigator, premiumHandler,
    // apiService and the rest come from providers shared with the activity or with the whole
    // application.
    instance.thermometerHandler = component.createAppHelper();
    instance.googleSocialLogin = (GoogleSignInHelper) careProvider.get();
    instance.navigator = (Navigator) sessionProvider.get();
    instance.premiumHandler = (UserSession) component.cacheManagerProvider.get();
    instance.settingsHelper = (app.share.FeatureFlags) dataProvider.get();
    instance.eventTracker = (ErrorHandler) syncProvider.get();
    // userSession receives the deviceManagerProvider value cast to OvyAlgorithm, the same memoized
    // object the home fragment stores as ovyAlgorithm.
    instance.userSession = (OvyAlgorithm) component.deviceManagerProvider.get();
    instance.telreToConfiguration = component.application;
    instance.purchaseHandler = (LoadingDialogFactory) apiProvider.get();
    instance.apiService = (OvyApiInterface) component.apiInterfaceProvider.get();
    instance.notificationHelper = (OfflineInteractor) component.syncCoordinatorProvider.get();
    instance.connectivityHandler = (Scheduler) component.connectivityProvider.get();
  }

  @Override
  public void accept(PelriVoFragment instance) {
    instance.premiumHandler = (UserSession) component.cacheManagerProvider.get();
    instance.cycleApiInterfaceBridge = (CycleRepository) component.syncProvider.get();
    instance.tracker = (app.share.FeatureFlags) dataProvider.get();
    // A new ArticleCache is built on every call, wrapping the SharedPreferences taken from
    // downloadProvider.
    instance.shopifyCache = new ArticleCache((SharedPreferences) component.downloadProvider.get());
    instance.errorHandler = (ErrorHandler) syncProvider.get();
  }

  @Override
  public void onFragment(OvyHomeFragment instance) {
    // The same cacheManagerProvider value that the settings and article fragments cast to
    // UserSession is cast here to premium.SubscriptionViewModel.
    instance.premiumHandler = (premium.SubscriptionViewModel) component.cacheManagerProvider.get();
    instance.subscriptionInteractor = (SubscriptionInteractor) component.alertProvider.get();
    instance.thermometerHandler = component.createAppHelper();
    instance.loadingDialogFactory = (LoadingDialogFactory) apiProvider.get();
    instance.errorHandler = (ErrorHandler) syncProvider.get();
    instance.database = (AccountDataSource) component.uploadProvider.get();
    instance.mainScheduler = (Scheduler) component.connectivityProvider.get();
    instance.temperatureUnitHandler = (TemperatureUnitHandler) component.stateProvider.get();
    instance.cycleInteractor = (CycleRepository) component.syncProvider.get();
    instance.velmemexRenderer = (VelmemexRenderer) component.consentProvider.get();
    instance.ovyApiInterface = (OvyApiInterface) component.apiInterfaceProvider.get();
    instance.navigator = (Navigator) sessionProvider.get();
    instance.intentHandler = (app.share.IntentLauncher) dataProvider.get();
    instance.dayChangeListener = (DayChangeListener) component.messageProvider.get();
    instance.dateDayRenderer = (DateDayRenderer) component.mediaProvider.get();
    instance.ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
    instance.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();
    // resolved but not stored
    AlertDialogFactory alertDialogFactory = (AlertDialogFactory) prefsProvider.get();
    instance.resultHandler = (ResultHandler) repositoryProvider.get();
  }

  @Override
  public void onReady(CareOverviewFragment instance) {
    // resolved but not stored
    OvyAlgorithm ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
    instance.presenter = (CycleRepository) component.syncProvider.get();
    // careCredentialProvider is read twice, but as a DoubleCheck it returns the same
    // CareApiInterface both times, so careApi and the Shopify repository share one client.
    instance.careApi = (CareApiInterface) component.careCredentialProvider.get();
    instance.database = (AccountDataSource) component.uploadProvider.get();
    // A new ShopifyArticleRepository and a new ArticleCache are built on each call;
    // sessionManagerProvider's value is passed in as the OkHttpClient.
    instance.ovyShopify = new ShopifyArticleRepository(component.application, (CareApiInterface) component.careCredentialProvider.get(), (OkHttpClient) component.sessionManagerProvider.get(), new ArticleCache((SharedPreferences) component.downloadProvider.get()));
  }

  public void injectMembers(Object p) {
    // Throws ClassCastException unless p is an OvyWelcomeActivity. navigator, errorHandler,
    // googleSignInHelper, loadingDialogFactory and alertDialogFactory come from the same providers
    // the fragment methods read.
    OvyWelcomeActivity instance = (OvyWelcomeActivity) p;
    // In this file, only loginInteractor is taken from backgroundTaskProvider, which in turn was
    // built over syncCoordinatorProvider and tokenStoreProvider.
    instance.loginInteractor = (LoginRepository) component.backgroundTaskProvider.get();
    instance.navigator = (Navigator) sessionProvider.get();
    instance.errorHandler = (ErrorHandler) syncProvider.get();
    instance.googleSignInHelper = (GoogleSignInHelper) careProvider.get();
    instance.mainScheduler = (Scheduler) component.connectivityProvider.get();
    instance.loadingDialogFactory = (LoadingDialogFactory) apiProvider.get();
    instance.alertDialogFactory = (AlertDialogFactory) prefsProvider.get();
  }

  /** The settings fragment's entry (SettingsCallback); the same injection as accept. */
  @Override
  public void inject(SettingsFragment instance) {
    accept(instance);
  }
}
