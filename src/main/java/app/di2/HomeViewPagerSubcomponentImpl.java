/*
 * Builds the activity-scoped graph for the home pager activity and injects both that activity and
 * four kinds of fragment hosted with it: PelriVoFragment, SettingsFragment, OvyHomeFragment and
 * CareOverviewFragment. The constructor creates memoized providers once, so the activity and its
 * fragments receive the same IntentLauncher, ErrorHandler, Navigator and dialog factories for as
 * long as this instance lives. Each inject method reads from those providers and from the
 * AppComponent providers, casting the latter to each field's type. The two trailing accept
 * overloads route the interface calls to the typed methods.
 */
package app.di2;

import app.bluetooth.ActivityScopeHolder;
import app.care.overview.CareOverviewFragment;
import app.pelriVo.PelriVoFragment;
import app.config.ConfigProvider;
import app.cycle.ui.HomeViewPagerSubcomponent;
import app.cycle.ui.OvyHomeFragment;
import app.di.ActivityProvider;
import app.di.MainViewModelFactory;
import app.di3.Navigator;
import app.contracts.ResultHandler;
import app.di4.ProviderFactory;
import app.alerts.AlertDialogFactory;
import app.dispatch2.ServiceProviderFactory;
import errors.ErrorHandler;
import intents.IntentHandler;
import app.loading.LoadingDialogFactory;
import app.settings.SettingsFragment;
import app.shopify.ArticleCache;
import app.shopify.ShopifyArticleRepository;
import app.signin.GoogleSignInHelper;
import app.account2.OfflineInteractor;
import app.account2.VelmemexInteractor;
import app.cycle.ui.DayChangeListener;
import app.cycle3.CycleRepository;
import app.cycle3.OvyAlgorithm;
import app.cycle4.AccountDataSource;
import app.di5.DateDayRenderer;
import app.premium.UserSession;
import app.share.IntentLauncher;
import app.subscription.SubscriptionInteractor;
import app.temperature.TemperatureUnitHandler;
import app.velmemex.summary.VelmemexRenderer;
import com.telreto.android.io.api.CareApiInterface;
import com.telreto.android.io.api.OvyApiInterface;
import io.reactivex.Scheduler;
import premium.PremiumHandler;
import premium.SubscriptionViewModel;

import com.telreto.android.feature.home.OvyHomeViewPagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeViewPagerSubcomponentImpl implements HomeViewPagerSubcomponent, app.care.overview.CareOverviewCallback, app.settings.Injector, app.pelriVo.ArticleCallback {
  /**
   * The app-wide graph behind most injected fields; it is also passed to createAppHelper and
   * createSessionManager.
   */
  public final AppComponent component;

  /**
   * Built with the ActivityProvider constructor and the int 3. The memoized value goes to the
   * activity's intentHandler, the article tab's tracker, the settings tab's settingsHelper and the
   * home tab's intentHandler.
   */
  public Provider<IntentLauncher> adapterProvider;

  public Provider<AlertDialogFactory> preferencesProvider;

  public Provider<ConfigProvider> apiProvider;

  public Provider<Navigator> trackerProvider;

  /**
   * One ErrorHandler shared by the activity and the article, settings and home tabs; the care
   * overview is not given it.
   */
  public Provider<ErrorHandler> viewModelProvider;

  /**
   * The loading dialog factory given to the settings tab as purchaseHandler and to the home tab as
   * loadingDialogFactory.
   */
  public Provider<LoadingDialogFactory> calendarProvider;

  /**
   * Read only by the home tab, as its resultHandler.
   */
  public Provider<ResultHandler> dayProvider;

  /**
   * Built with the int 6; only the settings tab reads it, as googleSocialLogin.
   */
  public Provider<GoogleSignInHelper> pagerProvider;

  public Factory<OvyHomeViewPagerActivity> activityHolder;

  public HomeViewPagerSubcomponentImpl(AppComponent component, ActivityScopeHolder daggerActivityScope,
      OvyHomeViewPagerActivity activityInstance) {
    this.component = component;
    // Dagger's InstanceFactory.create refuses a null activity, so construction fails before any
    // provider exists.
    this.activityHolder = InstanceFactory.create(activityInstance);
    this.adapterProvider = DoubleCheck.provider(
        new ActivityProvider(daggerActivityScope, activityHolder, 3));
    this.preferencesProvider = DoubleCheck.provider(
        ActivityProvider.provideAlertDialogFactory(daggerActivityScope, activityHolder));
    this.apiProvider = DoubleCheck.provider(
        ActivityProvider.provideConfigProvider(daggerActivityScope, activityHolder));
    this.trackerProvider = DoubleCheck.provider(
        ActivityProvider.provideNavigator(daggerActivityScope, activityHolder));
    // Depends on preferencesProvider, apiProvider and trackerProvider, so those must be assigned
    // first. The inline view-model factory is memoized but reachable only through this error
    // handler.
    this.viewModelProvider = DoubleCheck.provider(
        ServiceProviderFactory.createErrorHandler(daggerActivityScope, preferencesProvider, apiProvider, component.dispatcherProvider, DoubleCheck.provider(MainViewModelFactory.create(component.contextProvider, trackerProvider, component.uploadProvider, component.tokenStoreProvider, component.localeProvider, component.cacheManagerProvider, component.tracerProvider, component.deviceManagerProvider, component.eventProvider)), activityHolder));
    this.calendarProvider = DoubleCheck.provider(
        ActivityProvider.provideLoadingDialogFactory(daggerActivityScope, activityHolder));
    // Takes preferencesProvider, assigned above, so this must stay after it; 0 is the third
    // constructor argument.
    this.dayProvider = DoubleCheck.provider(
        new ProviderFactory(component.contextProvider, preferencesProvider, 0));
    this.pagerProvider = DoubleCheck.provider(
        new ActivityProvider(daggerActivityScope, activityHolder, 6));
  }

  /**
   * Fills the pager activity's fields; it does not touch the fragments, which are injected by
   * their own methods.
   */
  @Override
  public final void inject(OvyHomeViewPagerActivity instance) {
    AppComponent component = this.component;
    // The same bindings the home tab receives, under the activity's field names.
    instance.premiumHandler = (PremiumHandler) component.cacheManagerProvider.get();
    instance.subscriptionInteractor = (SubscriptionInteractor) component.alertProvider.get();
    instance.thermometerHandler = component.createAppHelper();
    instance.telreToConfiguration = component.application;
    // The account store that refreshes from the server: the offline repository.
    instance.database = (db.Database) component.syncCoordinatorProvider.get();
    instance.mainScheduler = (Scheduler) component.connectivityProvider.get();
    instance.pendingActions = (CycleRepository) component.syncProvider.get();
    instance.apiInterface = (OvyApiInterface) component.apiInterfaceProvider.get();
    instance.intentHandler = adapterProvider.get();
    instance.appStateStore = viewModelProvider.get();
    // A static factory on AppComponent that takes the component itself.
    instance.thyroidAutoEntry = AppComponent.createSessionManager(component);
    instance.reminderScheduler = (app.device.DeviceConfigurationProvider) component.dataStoreProvider.get();
    // Reads syncCoordinatorProvider again, as for database above. Whether both fields hold one
    // object depends on how that provider is scoped.
    instance.ovyOfflineInteractor = (OfflineInteractor) component.syncCoordinatorProvider.get();
    instance.sharedPrefs = (android.content.SharedPreferences) component.downloadProvider.get();
    instance.newsletterTrigger = (app.dialog.PreferencesStore) component.eventProvider.get();
  }

  /**
   * Each call builds a new ArticleCache, so every article fragment gets its own cache over the
   * same SharedPreferences that downloadProvider supplies.
   */
  @Override
  public final void acceptPelriVo(PelriVoFragment instance) {
    AppComponent component = this.component;
    instance.premiumHandler = (UserSession) component.cacheManagerProvider.get();
    instance.cycleApiInterfaceBridge = (CycleRepository) component.syncProvider.get();
    instance.tracker = adapterProvider.get();
    instance.shopifyCache = new ArticleCache((android.content.SharedPreferences) component.downloadProvider.get());
    instance.errorHandler = viewModelProvider.get();
  }

  /**
   * The settings tab is the only one given the Google sign-in helper and the API service together
   * with a Navigator.
   */
  @Override
  public final void accept(SettingsFragment instance) {
    AppComponent component = this.component;
    instance.thermometerHandler = component.createAppHelper();
    instance.googleSocialLogin = pagerProvider.get();
    instance.navigator = trackerProvider.get();
    instance.premiumHandler = (UserSession) component.cacheManagerProvider.get();
    instance.settingsHelper = adapterProvider.get();
    instance.eventTracker = viewModelProvider.get();
    instance.userSession = (OvyAlgorithm) component.deviceManagerProvider.get();
    instance.telreToConfiguration = component.application;
    instance.purchaseHandler = calendarProvider.get();
    instance.apiService = (OvyApiInterface) component.apiInterfaceProvider.get();
    instance.notificationHelper = (OfflineInteractor) component.syncCoordinatorProvider.get();
    instance.connectivityHandler = (Scheduler) component.connectivityProvider.get();
  }

  /**
   * The home tab takes the widest set of fields, mixing the memoized activity-scoped values with
   * AppComponent ones.
   */
  @Override
  public final void onFragment(OvyHomeFragment instance) {
    AppComponent component = this.component;
    instance.premiumHandler = (SubscriptionViewModel) component.cacheManagerProvider.get();
    instance.subscriptionInteractor = (SubscriptionInteractor) component.alertProvider.get();
    instance.thermometerHandler = component.createAppHelper();
    instance.loadingDialogFactory = calendarProvider.get();
    instance.errorHandler = viewModelProvider.get();
    instance.database = (AccountDataSource) component.uploadProvider.get();
    instance.mainScheduler = (Scheduler) component.connectivityProvider.get();
    instance.temperatureUnitHandler = (TemperatureUnitHandler) component.stateProvider.get();
    instance.cycleInteractor = (CycleRepository) component.syncProvider.get();
    instance.velmemexRenderer = (VelmemexRenderer) component.consentProvider.get();
    instance.ovyApiInterface = (OvyApiInterface) component.apiInterfaceProvider.get();
    instance.navigator = trackerProvider.get();
    instance.intentHandler = adapterProvider.get();
    instance.dayChangeListener = (DayChangeListener) component.messageProvider.get();
    instance.dateDayRenderer = (DateDayRenderer) component.mediaProvider.get();
    instance.ovyAlgorithm = (OvyAlgorithm) component.deviceManagerProvider.get();
    instance.velmemexInteractor = (VelmemexInteractor) component.stateStoreProvider.get();
    // The result is not stored. Because the provider is memoized, the call creates the shared
    // AlertDialogFactory only if nothing has created it yet.
    preferencesProvider.get();
    instance.resultHandler = dayProvider.get();
  }

  /**
   * Builds a new ShopifyArticleRepository and ArticleCache on each call. careCredentialProvider is
   * read once for careApi and again for the repository.
   */
  @Override
  public final void onReady(CareOverviewFragment instance) {
    AppComponent component = this.component;
    component.deviceManagerProvider.get();
    instance.presenter = (CycleRepository) component.syncProvider.get();
    instance.careApi = (CareApiInterface) component.careCredentialProvider.get();
    instance.database = (AccountDataSource) component.uploadProvider.get();
    instance.ovyShopify = new ShopifyArticleRepository(component.application, (CareApiInterface) component.careCredentialProvider.get(), component.sessionManagerProvider.get(), new ArticleCache((android.content.SharedPreferences) component.downloadProvider.get()));
  }
  /** The settings tab's injection, as SettingsFragment asks for it (app.settings.Injector). */
  @Override
  public void accept(Object target) {
    // Throws ClassCastException if target is not a SettingsFragment.
    accept((SettingsFragment) target);
  }

  /** The article tab's injection, as PelriVoFragment asks for it (ArticleCallback). */
  @Override
  public void accept(PelriVoFragment fragment) {
    // Overload resolution picks this for a PelriVoFragment argument, and it hands the fragment to
    // acceptPelriVo.
    acceptPelriVo(fragment);
  }
}
