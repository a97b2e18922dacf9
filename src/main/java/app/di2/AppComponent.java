/*
 * Builds the application-wide object graph once, from the application and a LoggingComponent, and
 * hands objects out through typed accessor methods and through public provider fields that the
 * activity subcomponents read directly. The constructor first creates the numbered switching
 * providers. It then wires each remaining provider from providers assigned above it, wrapping most
 * in DoubleCheck so the first get builds the object and later gets return that same object. A
 * block of alias assignments at the end gives several bindings a second name; an alias is the same
 * provider object, so both names yield the same instance.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account2.CycleRepository;
import app.bundle.BundleFactory;
import app.config.DefaultConfig;
import app.constants.ConstantFactory;
import app.constants.DigitUtils;
import app.cyclefeature.CycleFeatureProvider;
import app.cycles.CycleFactory;
import app.database.LocalDatabase;
import app.defaults.DefaultFactories;
import app.di4.ProviderFactory;
import app.dispatch2.ServiceProviderFactory;
import app.intent.ActivityIntentUtils;
import core.LoggingComponent;
import app.onboarding.nav.ServiceProvider;
import app.prefs.ThermometerPreferences;
import app.repository.RepositoryFactory;
import app.schedulers.SchedulerProvider;
import app.sdk.SdkInitializer;
import app.thyroid.ThyroidAutoEntryModule;
import app.time.Clock;
import app.views.ViewBinder;
import com.telreto.android.EuOvyApplication;

public final class AppComponent implements ComponentMarker {
  public final AppComponent appComponent = this;

  /**
   * Each of the 48 SwitchingProvider fields is built with this component and an id, and the ids
   * run from 0 to 47 with none repeated; the fields are not declared in id order, so check the
   * constructor before reusing a number.
   */
  public SwitchingProvider accountSession;

  public SwitchingProvider deviceSession;

  /**
   * The 25 SecondarySwitchingProvider fields, here and from repositoryN on, use a separate id
   * range 0 to 24, each id used once; the seven declared here take 2, 13 and 20 to 24.
   */
  public SecondarySwitchingProvider networkConfig;

  public SecondarySwitchingProvider prefsStore;

  public SecondarySwitchingProvider syncScheduler;

  public SecondarySwitchingProvider healthRecordStore;

  public SecondarySwitchingProvider velmemexStore;

  public SecondarySwitchingProvider notesStore;

  public SecondarySwitchingProvider medicationStore;

  public SwitchingProvider userProvider;

  public SwitchingProvider sessionProvider;

  public SwitchingProvider tokenProvider;

  public SwitchingProvider clockProvider;

  public SwitchingProvider permissionProvider;

  public SwitchingProvider cacheProvider;

  public SwitchingProvider logProvider;

  public SwitchingProvider settingsProvider;

  public SwitchingProvider dayProvider;

  public SwitchingProvider profileProvider;

  public SwitchingProvider reminderProvider;

  public SwitchingProvider deviceRegistryProvider;

  public SwitchingProvider apiProvider;

  public SwitchingProvider bluetoothProvider;

  public SwitchingProvider sensorProvider;

  public SwitchingProvider velmemexProvider;

  public SwitchingProvider alarmProvider;

  public SwitchingProvider dataSyncProvider;

  public SwitchingProvider sharedPrefsProvider;

  public SwitchingProvider journalProvider;

  public SwitchingProvider medicationProvider;

  public SwitchingProvider noteProvider;

  public SwitchingProvider exportProvider;

  public SwitchingProvider mapperProvider;

  public SwitchingProvider formatterProvider;

  public SwitchingProvider viewModelProvider;

  public SwitchingProvider analyticsProvider;

  public SwitchingProvider notificationProvider;

  public SwitchingProvider periodEntryProvider;

  public SwitchingProvider taltaDorProvider;

  public SwitchingProvider birthEntryProvider;

  public SwitchingProvider abortEntryProvider;

  public SwitchingProvider notesEntryProvider;

  public SwitchingProvider sleepEntryProvider;

  public SwitchingProvider skinEntryProvider;

  public SwitchingProvider hairEntryProvider;

  public SwitchingProvider velmemexInfoProvider;

  public SwitchingProvider onboardingProvider;

  public SwitchingProvider deviceChooseProvider;

  public SwitchingProvider pairSuccessProvider;

  public SwitchingProvider devicePairProvider;

  public SwitchingProvider deviceControlProvider;

  public SwitchingProvider temperaturesOverviewProvider;

  public SwitchingProvider subscriptionProvider;

  public SwitchingProvider dailyLogProvider;

  public SwitchingProvider breastSymptomProvider;

  /**
   * These 18 take the remaining secondary ids: 0, 1, 3 to 12 and 14 to 19.
   */
  public SecondarySwitchingProvider repositoryN;

  public SecondarySwitchingProvider repositoryO;

  public SecondarySwitchingProvider repositoryP;

  public SecondarySwitchingProvider repositoryQ;

  public SecondarySwitchingProvider repositoryR;

  public SecondarySwitchingProvider repositoryS;

  public SecondarySwitchingProvider repositoryT;

  public SecondarySwitchingProvider repositoryU;

  public SecondarySwitchingProvider repositoryV;

  public SecondarySwitchingProvider repositoryW;

  public SecondarySwitchingProvider repositoryX;

  public SecondarySwitchingProvider repositoryY;

  public SecondarySwitchingProvider repositoryZ;

  public SecondarySwitchingProvider repositoryA0;

  public SecondarySwitchingProvider repositoryB0;

  public SecondarySwitchingProvider repositoryC0;

  public SecondarySwitchingProvider repositoryD0;

  public SecondarySwitchingProvider repositoryE0;

  /**
   * Besides seeding contextProvider, the application is handed out as is by createSessionManager,
   * createAppHelper and the subcomponents that set telreToConfiguration or build a
   * ShopifyArticleRepository.
   */
  public final EuOvyApplication application;

  public Provider contextProvider;

  public Provider dispatcherProvider;

  public Provider loggerProvider;

  public Provider appContextProvider;

  public Provider configProvider;

  public Provider hostProvider;

  public Provider clientProvider;

  public Provider interceptorProvider;

  public Provider schedulerProvider;

  /** The application context holder (schedulerProvider), as the timer alarm receiver reads it. */
  public Provider getClassLoaderDelegateLoader() {
    // Returns the provider itself, not its value; the field holds a DoubleCheck, so every caller
    // that calls get on it shares the one instance built by app.di5.ProviderFactory id 9.
    return schedulerProvider;
  }

  public Provider retryProvider;

  public Provider tokenStoreProvider;

  public Provider authProvider;

  public Provider refreshProvider;

  public Provider sessionManagerProvider;

  public Provider careApiProvider;

  public Provider careClientProvider;

  public Provider careSessionProvider;

  public Provider careRepositoryProvider;

  public Provider apiInterfaceProvider;

  public Provider bluetoothManagerProvider;

  public Provider deviceManagerProvider;

  public Provider dataStoreProvider;

  public Provider syncProvider;

  public Provider uploadProvider;

  public Provider downloadProvider;

  public Provider eventProvider;

  public Provider stateProvider;

  /**
   * Kept as the bare ServiceProvider, not wrapped in DoubleCheck, so the component does no
   * memoizing for it; in this class it is only passed as an argument to alertProvider's factory.
   */
  public ServiceProvider clockServiceProvider;

  public Provider userSessionProvider;

  public Provider alertProvider;

  /**
   * Also a bare factory without DoubleCheck; it feeds cacheManagerProvider and the
   * MainViewModelFactory calls in the medication and welcome subcomponents.
   */
  public app.di5.ProviderFactory tracerProvider;

  public Provider cacheManagerProvider;

  public Provider localeProvider;

  public Provider consentProvider;

  public Provider stateStoreProvider;

  public Provider featureFlagProvider;

  public Provider crashReporterProvider;

  public Provider connectivityProvider;

  public Provider syncCoordinatorProvider;

  public Provider backgroundTaskProvider;

  public Provider workerProvider;

  public Provider jobProvider;

  public Provider careCredentialProvider;

  public Provider messageProvider;

  public Provider mediaProvider;

  public Provider fileProvider;

  public Provider imageProvider;

  public Provider reportProvider;

  public Provider lifecycleProvider;

  public Provider routerProvider;

  public Provider startupServiceProvider;

  // The names the subcomponents and the subscription fragments read; each is one of the providers
  // above, assigned at the end of the constructor.
  public Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  /**
   * Same object as mainSchedulerProvider and connectivityProvider, so all three names reach the
   * one memoized Scheduler that mainScheduler() returns.
   */
  public Provider<io.reactivex.Scheduler> componentProvider;

  public Provider component;

  public Provider componentProvider2;

  public Provider<app.di5.DateRenderer> presenterProvider;

  public Provider<app.di5.DateRenderer> dateRendererProvider;

  public Provider<app.subscription.SubscriptionInteractor> subscriptionInteractorProvider;

  public Provider<app.account2.OfflineInteractor> offlineInteractorProvider;

  public Provider localDatabaseProvider;

  public Provider ovyApiInterfaceProvider;

  public Provider ovyAlgorithmProvider;

  public Provider deviceConfigurationProviderProvider;

  /** The user's settings store, one for the component (app.logging.ServiceProvider's default id). */
  public Provider settingsStoreProvider;

  /**
   * The order of the assignments matters. Each factory is given the value a provider field holds
   * at that moment, so a field read before its own assignment would be passed as null. For
   * example, clientProvider needs dispatcherProvider, loggerProvider and configProvider, all set a
   * few lines above it.
   */
  public AppComponent(EuOvyApplication application,
      LoggingComponent appModule) {
    this.application = application;

    // The switching providers come first; they take only this and an id, never a provider field,
    // so their position ahead of the graph fields does not depend on anything assigned below.
    accountSession = new SwitchingProvider(this, 10);
    deviceSession = new SwitchingProvider(this, 21);
    networkConfig = new SecondarySwitchingProvider(this, 2);
    prefsStore = new SecondarySwitchingProvider(this, 13);
    syncScheduler = new SecondarySwitchingProvider(this, 20);
    healthRecordStore = new SecondarySwitchingProvider(this, 21);
    velmemexStore = new SecondarySwitchingProvider(this, 22);
    notesStore = new SecondarySwitchingProvider(this, 23);
    medicationStore = new SecondarySwitchingProvider(this, 24);
    userProvider = new SwitchingProvider(this, 0);
    sessionProvider = new SwitchingProvider(this, 1);
    tokenProvider = new SwitchingProvider(this, 2);
    clockProvider = new SwitchingProvider(this, 3);
    permissionProvider = new SwitchingProvider(this, 4);
    cacheProvider = new SwitchingProvider(this, 5);
    logProvider = new SwitchingProvider(this, 6);
    settingsProvider = new SwitchingProvider(this, 7);
    dayProvider = new SwitchingProvider(this, 8);
    profileProvider = new SwitchingProvider(this, 9);
    reminderProvider = new SwitchingProvider(this, 11);
    deviceRegistryProvider = new SwitchingProvider(this, 12);
    apiProvider = new SwitchingProvider(this, 13);
    bluetoothProvider = new SwitchingProvider(this, 14);
    sensorProvider = new SwitchingProvider(this, 15);
    velmemexProvider = new SwitchingProvider(this, 16);
    alarmProvider = new SwitchingProvider(this, 17);
    dataSyncProvider = new SwitchingProvider(this, 18);
    sharedPrefsProvider = new SwitchingProvider(this, 19);
    journalProvider = new SwitchingProvider(this, 20);
    medicationProvider = new SwitchingProvider(this, 22);
    noteProvider = new SwitchingProvider(this, 23);
    exportProvider = new SwitchingProvider(this, 24);
    mapperProvider = new SwitchingProvider(this, 25);
    formatterProvider = new SwitchingProvider(this, 26);
    viewModelProvider = new SwitchingProvider(this, 27);
    analyticsProvider = new SwitchingProvider(this, 28);
    notificationProvider = new SwitchingProvider(this, 29);
    periodEntryProvider = new SwitchingProvider(this, 30);
    taltaDorProvider = new SwitchingProvider(this, 31);
    birthEntryProvider = new SwitchingProvider(this, 32);
    abortEntryProvider = new SwitchingProvider(this, 33);
    notesEntryProvider = new SwitchingProvider(this, 34);
    sleepEntryProvider = new SwitchingProvider(this, 35);
    skinEntryProvider = new SwitchingProvider(this, 36);
    hairEntryProvider = new SwitchingProvider(this, 37);
    velmemexInfoProvider = new SwitchingProvider(this, 38);
    onboardingProvider = new SwitchingProvider(this, 39);
    deviceChooseProvider = new SwitchingProvider(this, 40);
    pairSuccessProvider = new SwitchingProvider(this, 41);
    devicePairProvider = new SwitchingProvider(this, 42);
    deviceControlProvider = new SwitchingProvider(this, 43);
    temperaturesOverviewProvider = new SwitchingProvider(this, 44);
    subscriptionProvider = new SwitchingProvider(this, 45);
    dailyLogProvider = new SwitchingProvider(this, 46);
    breastSymptomProvider = new SwitchingProvider(this, 47);
    repositoryN = new SecondarySwitchingProvider(this, 0);
    repositoryO = new SecondarySwitchingProvider(this, 1);
    repositoryP = new SecondarySwitchingProvider(this, 3);
    repositoryQ = new SecondarySwitchingProvider(this, 4);
    repositoryR = new SecondarySwitchingProvider(this, 5);
    repositoryS = new SecondarySwitchingProvider(this, 6);
    repositoryT = new SecondarySwitchingProvider(this, 7);
    repositoryU = new SecondarySwitchingProvider(this, 8);
    repositoryV = new SecondarySwitchingProvider(this, 9);
    repositoryW = new SecondarySwitchingProvider(this, 10);
    repositoryX = new SecondarySwitchingProvider(this, 11);
    repositoryY = new SecondarySwitchingProvider(this, 12);
    repositoryZ = new SecondarySwitchingProvider(this, 14);
    repositoryA0 = new SecondarySwitchingProvider(this, 15);
    repositoryB0 = new SecondarySwitchingProvider(this, 16);
    repositoryC0 = new SecondarySwitchingProvider(this, 17);
    repositoryD0 = new SecondarySwitchingProvider(this, 18);
    repositoryE0 = new SecondarySwitchingProvider(this, 19);

    // InstanceFactory's get returns this same application object every time. It has to be set
    // before every factory below that takes contextProvider.
    this.contextProvider = InstanceFactory.create(application);
    // DoubleCheck builds on the first get and returns that object afterwards, so the dispatcher is
    // created once even though many factories below and in the subcomponents hold this provider.
    this.dispatcherProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(contextProvider, 3));
    this.loggerProvider =
        DoubleCheck.provider(CycleFactory.LOGGER_FACTORY);
    // appModule is wrapped the same way as the application; configProvider, deviceManagerProvider,
    // syncProvider, uploadProvider and userSessionProvider are built from it.
    this.appContextProvider = InstanceFactory.create(appModule);
    this.configProvider =
        DoubleCheck.provider(new ServiceProvider(appContextProvider, 9));
    this.hostProvider =
        DoubleCheck.provider(SchedulerProvider.HOST_FACTORY);
    // The hostProvider-based factory with id 4 is wrapped in its own DoubleCheck and stored in no
    // field, so only this client reaches that instance.
    this.clientProvider =
        DoubleCheck.provider(new RepositoryFactory(dispatcherProvider, loggerProvider, configProvider, DoubleCheck.provider(new app.di5.ProviderFactory(hostProvider, 4)), 0));
    // Built by BundleFactory rather than wrapped in DoubleCheck, so whether get returns a new
    // object is up to that factory.
    this.interceptorProvider =
        BundleFactory.createProvider(contextProvider, 29);
    this.schedulerProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(contextProvider, 9));
    this.retryProvider =
        DoubleCheck.provider(new ServiceProvider(dispatcherProvider, 13));
    this.tokenStoreProvider =
        DoubleCheck.provider(new ServiceProvider(contextProvider, 11));
    this.authProvider =
        DoubleCheck.provider(new ProviderFactory(contextProvider, tokenStoreProvider, 7));
    this.refreshProvider =
        DoubleCheck.provider(new ServiceProvider(dispatcherProvider, 14));
    // Needs the dispatcher, retry, auth and refresh providers set above. The inline
    // ServiceProvider over hostProvider, id 12, is memoized separately and passed nowhere else.
    // The welcome graph casts this provider's value to OkHttpClient.
    this.sessionManagerProvider =
        DoubleCheck.provider(new ServiceProviderFactory(contextProvider, dispatcherProvider, retryProvider, authProvider, refreshProvider, DoubleCheck.provider(new ServiceProvider(hostProvider, 12)), 2));
    this.careApiProvider =
        DoubleCheck.provider(ConstantFactory.CARE_API_FACTORY);
    this.careClientProvider =
        DoubleCheck.provider(new ProviderFactory(careApiProvider, dispatcherProvider, 4));
    this.careSessionProvider =
        DoubleCheck.provider(new ProviderFactory(careApiProvider, dispatcherProvider, 6));
    // API_HELPER_FACTORY gets its own DoubleCheck here, so the repository keeps one memoized
    // helper. ioScheduler() calls the factory directly and does not go through this wrapper.
    this.careRepositoryProvider =
        DoubleCheck.provider(new ServiceProviderFactory(sessionManagerProvider, careClientProvider, careSessionProvider, dispatcherProvider, DoubleCheck.provider(DefaultFactories.API_HELPER_FACTORY), contextProvider, 1));
    this.apiInterfaceProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(careRepositoryProvider, 5));
    this.bluetoothManagerProvider =
        DoubleCheck.provider(DigitUtils.CLOCK_FACTORY);
    this.deviceManagerProvider =
        DoubleCheck.provider(new ProviderFactory(appContextProvider, bluetoothManagerProvider, 5));
    this.dataStoreProvider =
        DoubleCheck.provider(new ServiceProvider(contextProvider, 18));
    this.syncProvider =
        DoubleCheck.provider(new CycleFeatureProvider(appContextProvider, deviceManagerProvider, dataStoreProvider, 0));
    this.uploadProvider =
        DoubleCheck.provider(new ServiceProvider(appContextProvider, 8));
    this.downloadProvider =
        BundleFactory.createProvider(contextProvider, 8);
    this.eventProvider =
        DoubleCheck.provider(new ProviderFactory(downloadProvider, bluetoothManagerProvider, 1));
    this.stateProvider =
        DoubleCheck.provider(new ProviderFactory(contextProvider, contextProvider, 3));
    this.clockServiceProvider =
        new ServiceProvider(contextProvider, 7);
    this.userSessionProvider =
        DoubleCheck.provider(new ServiceProvider(appContextProvider, 10));
    // Two providers are built inline: a memoized app.di5.ProviderFactory over userSessionProvider,
    // id 7, and an unwrapped ServiceProvider over contextProvider, id 6. userSessionProvider
    // itself is passed as well, so the factory receives both the session provider and one built
    // from it.
    this.alertProvider =
        DoubleCheck.provider(new forgotpassword.ProviderFactory(clockServiceProvider, apiInterfaceProvider, DoubleCheck.provider(new app.di5.ProviderFactory(userSessionProvider, 7)), userSessionProvider, new ServiceProvider(contextProvider, 6), 2));
    this.tracerProvider =
        new app.di5.ProviderFactory(contextProvider, 2);
    // Depends on alertProvider and the unwrapped tracerProvider, so alertProvider must be assigned
    // first. Its value serves both as the subscription view model and as the premium handler in
    // the welcome fragments.
    this.cacheManagerProvider =
        DoubleCheck.provider(new ProviderFactory(alertProvider, tracerProvider, 2));
    this.localeProvider =
        DoubleCheck.provider(DefaultFactories.LOCALE_FACTORY);
    this.consentProvider =
        DoubleCheck.provider(new ProviderFactory(contextProvider, stateProvider, 10));
    // Combines the API interface with syncProvider. The alias component, velmemexInteractor(),
    // cycleRepository() and createSessionManager all read this one memoized object.
    this.stateStoreProvider =
        DoubleCheck.provider(new ProviderFactory(apiInterfaceProvider, syncProvider, 8));
    this.featureFlagProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(contextProvider, 1));
    this.crashReporterProvider =
        DoubleCheck.provider(new ServiceProvider(contextProvider, 16));
    this.connectivityProvider =
        DoubleCheck.provider(SdkInitializer.MAIN_SCHEDULER_FACTORY);
    // Must exist before backgroundTaskProvider, which takes it as its fourth argument; it is also
    // the source for both offline interactor accessors.
    this.syncCoordinatorProvider =
        DoubleCheck.provider(new RepositoryFactory(userSessionProvider, apiInterfaceProvider, deviceManagerProvider, dataStoreProvider, 2));
    this.backgroundTaskProvider =
        DoubleCheck.provider(new ServiceProviderFactory(apiInterfaceProvider, tokenStoreProvider, dataStoreProvider, syncCoordinatorProvider, contextProvider, userSessionProvider, 3));
    this.workerProvider =
        DoubleCheck.provider(new CycleFeatureProvider(dataStoreProvider, syncProvider, tokenStoreProvider, 1));
    this.jobProvider =
        DoubleCheck.provider(DefaultConfig.JOB_FACTORY);
    this.careCredentialProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(careRepositoryProvider, 6));
    this.messageProvider =
        DoubleCheck.provider(SchedulerProvider.DAY_CHANGE_LISTENER_FACTORY);
    this.mediaProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(contextProvider, 0));
    this.fileProvider =
        DoubleCheck.provider(ActivityIntentUtils.FILE_FACTORY);
    this.imageProvider =
        DoubleCheck.provider(new ServiceProvider(apiInterfaceProvider, 15));
    this.reportProvider =
        DoubleCheck.provider(new RepositoryFactory(apiInterfaceProvider, uploadProvider, tokenStoreProvider, dataStoreProvider, 1));
    this.lifecycleProvider =
        DoubleCheck.provider(ViewBinder.LIFECYCLE_FACTORY);
    this.routerProvider =
        DoubleCheck.provider(new ProviderFactory(apiInterfaceProvider, contextProvider, 9));
    // Any id past the day ids builds the StartupInitializer from the application.
    this.startupServiceProvider =
        DoubleCheck.provider(new app.di5.ProviderFactory(contextProvider, 29));
    // The alias block runs last because each alias copies a field's current reference; placed
    // above the assignment it copies, the alias would stay null. An alias shares the DoubleCheck,
    // so for example ovyApiInterfaceProvider.get() and api() give the same object.
    this.mainSchedulerProvider = connectivityProvider;
    this.componentProvider = connectivityProvider;
    this.component = stateStoreProvider;
    this.componentProvider2 = syncCoordinatorProvider;
    // A new date formatter on each get, as for the screens that build their own.
    this.presenterProvider = new app.logging.ServiceProvider(1);
    // Same unwrapped provider object as presenterProvider, so both names behave identically on
    // every get.
    this.dateRendererProvider = presenterProvider;
    this.subscriptionInteractorProvider = alertProvider;
    this.offlineInteractorProvider = syncCoordinatorProvider;
    this.localDatabaseProvider = userSessionProvider;
    this.ovyApiInterfaceProvider = apiInterfaceProvider;
    this.ovyAlgorithmProvider = deviceManagerProvider;
    this.deviceConfigurationProviderProvider = dataStoreProvider;
    // Unlike presenterProvider, the id 12 factory is wrapped in DoubleCheck, so userSettings()
    // returns one store for the component's lifetime.
    this.settingsStoreProvider = DoubleCheck.provider(new app.logging.ServiceProvider(12));
  }

  /**
   * Builds a new ThyroidAutoEntryModule on every call and does not reuse an earlier one. The
   * providers it reads must yield LocalDatabase, CycleRepository and Clock respectively. Any
   * other type throws ClassCastException when this is called.
   */
  public static ThyroidAutoEntryModule createSessionManager(AppComponent component) {
    // All three dependencies come from DoubleCheck providers, so only the module is new on each
    // call; the session, cycle repository and clock inside it are the component's shared
    // instances.
    return new ThyroidAutoEntryModule(component.application, (LocalDatabase) component.userSessionProvider.get(), (CycleRepository) component.stateStoreProvider.get(), (Clock) component.bluetoothManagerProvider.get());
  }

  @Override
  public io.reactivex.Scheduler mainScheduler() {
    // Casts the memoized value of connectivityProvider; the same object is exposed through
    // mainSchedulerProvider and componentProvider.
    return (io.reactivex.Scheduler) connectivityProvider.get();
  }

  @Override
  public io.reactivex.Scheduler ioScheduler() {
    // Calls API_HELPER_FACTORY directly instead of a provider field, so the result is whatever
    // that factory returns per call, not the instance memoized for careRepositoryProvider.
    return DefaultFactories.API_HELPER_FACTORY.get();
  }

  @Override
  public com.telreto.android.io.api.OvyApiInterface api() {
    // Like every accessor here, this casts the untyped result; a binding of another type fails
    // with ClassCastException at this call, not when the component is built.
    return (com.telreto.android.io.api.OvyApiInterface) apiInterfaceProvider.get();
  }

  @Override
  public app.cycle4.AccountDataSource accountDataSource() {
    // uploadProvider is also returned raw by getDatabaseProvider and cast to AccountDataSource in
    // the welcome fragments, all of which share this one memoized instance.
    return (app.cycle4.AccountDataSource) uploadProvider.get();
  }

  @Override
  public app.auth.AuthenticationHandler authenticationHandler() {
    // tokenStoreProvider also feeds authProvider, backgroundTaskProvider, workerProvider and
    // reportProvider, so any get they make returns the handler this method returns.
    return (app.auth.AuthenticationHandler) tokenStoreProvider.get();
  }

  @Override
  public app.device.DeviceConfigurationProvider deviceConfiguration() {
    return (app.device.DeviceConfigurationProvider) dataStoreProvider.get();
  }

  @Override
  public app.config.ApplicationType applicationType() {
    return (app.config.ApplicationType) dispatcherProvider.get();
  }

  @Override
  public android.os.Handler handler() {
    return (android.os.Handler) jobProvider.get();
  }

  @Override
  public app.di3.HasOpenedCalendar hasOpenedCalender() {
    return (app.di3.HasOpenedCalendar) localeProvider.get();
  }

  @Override
  public app.account2.OfflineInteractor ovyOfflineInteractor() {
    // ovyOfflineInteractor and offlineInteractor read the same memoized provider, as do the
    // aliases componentProvider2 and offlineInteractorProvider, so all four give one object.
    return (app.account2.OfflineInteractor) syncCoordinatorProvider.get();
  }

  public ThermometerPreferences createAppHelper() {
    // Builds a new ThermometerPreferences from the application on every call, so the device
    // choice, settings and home screens each get their own object.
    return new ThermometerPreferences(application);
  }

  /** The biomarker summary formatter (ProviderFactory kind 10). */
  @Override
  public app.velmemex.summary.VelmemexRenderer velmemexRenderer() {
    return (app.velmemex.summary.VelmemexRenderer) consentProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Provider<app.temperature.TemperatureUnitHandler> getStateProvider() {
    // Returns the provider field itself under an unchecked cast. The element type is not verified,
    // so a mismatch shows up only where a caller uses the result of get as a
    // TemperatureUnitHandler.
    return (Provider<app.temperature.TemperatureUnitHandler>) stateProvider;
  }

  /** The account database, the same binding accountDataSource() reads. */
  public Provider getDatabaseProvider() {
    return uploadProvider;
  }

  /** The velmemex interactor, the binding the velmemex screens are injected with. */
  @Override
  public app.account2.VelmemexInteractor velmemexInteractor() {
    // velmemexInteractor and cycleRepository cast one memoized stateStoreProvider value to two
    // types, so that single object must implement both.
    return (app.account2.VelmemexInteractor) stateStoreProvider.get();
  }

  @Override
  public settings.SettingsStore userSettings() {
    return (settings.SettingsStore) settingsStoreProvider.get();
  }

  /** The subscription view model (ProviderFactory kind 2). */
  @Override
  public app.premium.UserSession subscriptionViewModel() {
    // The home fragment casts this same value to premium.SubscriptionViewModel, and the settings
    // and article fragments cast it to UserSession, so the one object must meet all three types.
    return (app.premium.UserSession) cacheManagerProvider.get();
  }

  /** The temperature unit handler (ProviderFactory kind 3), as getStateProvider() provides it. */
  @Override
  public app.temperature.TemperatureUnitHandler temperatureUnitHandler() {
    return (app.temperature.TemperatureUnitHandler) stateProvider.get();
  }

  /** The time-of-day formatter (app.di5.ProviderFactory id 1). */
  @Override
  public app.di5.TimeRenderer timeRenderer() {
    return (app.di5.TimeRenderer) featureFlagProvider.get();
  }

  /** The offline repository, as the upgrade-to-offline screen asks for it. */
  public app.account2.OfflineInteractor offlineInteractor() {
    return (app.account2.OfflineInteractor) syncCoordinatorProvider.get();
  }

  /** The cycle repository over the local database (CycleFeatureProvider kind 0). */
  public app.cycle3.CycleRepository analyticsLogger() {
    // The home, article and care overview fragments also cast syncProvider's memoized value to
    // app.cycle3.CycleRepository, so they share it with this accessor.
    return (app.cycle3.CycleRepository) syncProvider.get();
  }

  /** The days repository over the API (ProviderFactory kind 8). */
  public app.account2.CycleRepository cycleRepository() {
    return (app.account2.CycleRepository) stateStoreProvider.get();
  }
}
