/*
 * Builds the app's dependency graph when the process starts and wires it into global holders that
 * screens and services read later. Android calls onCreate, which runs initApp once. initApp calls
 * the base onCreate, sets up analytics once per process, forwards process lifecycle events to
 * analytics, installs time-zone rules, then builds the component. From the component it fills the
 * activity-to-provider map, resolves startup objects, fills AppConfig and registers loggers. The
 * lateinit fields are set only inside initApp, so reading them before onCreate finishes throws.
 */
package com.telreto.android

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import app.config.ApplicationType

import app.logging.AppConfig
import core.LoggingComponent
import app.logging.TelreToConfiguration

import app.di2.ComponentMarker

import diagnostics.GroupItemViewHolder

import dispatch.AppDispatchers

import injection.AppComponentBuilder

import logs.LogFactory

import app.reminder.AppContextHolder as StartupSettings

import app.time.TimeZoneState
import app.time.TzdbZoneRulesInitializer

import tracking.Analytics

import com.telreto.android.bluetooth.OvyDeviceChooseActivity
import com.telreto.android.bluetooth.OvyDeviceControlActivity
import com.telreto.android.bluetooth.OvyDevicePairSuccessfulActivity
import com.telreto.android.bluetooth.OvyRxDevicePairActivity
import com.telreto.android.bluetooth.overview.OvyTemperaturesOverviewActivity
import com.telreto.android.devs.debug.OvyDebugActivity
import com.telreto.android.feature.velmemex.OvyVelmemexListActivity
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity
import com.telreto.android.feature.velmemex.cervix.OvyVelmemexCervixActivity
import com.telreto.android.feature.velmemex.emotions.OvyVelmemexEmotionsActivity
import com.telreto.android.feature.velmemex.fluid.OvyVelmemexCervicalFluidActivity
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity
import com.telreto.android.feature.velmemex.illness.OvyVelmemexIllnessActivity
import com.telreto.android.feature.velmemex.info.OvyVelmemexInfoActivity
import com.telreto.android.feature.velmemex.intercourse.OvyVelmemexIntercourseActivity
import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyVelmemexOvulationTestActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity
import com.telreto.android.feature.contract.OvyContractActivity
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.feature.graph.OvyGraphActivity
import com.telreto.android.feature.home.OvyHomeViewPagerActivity
import com.telreto.android.feature.imprint.OvyImprintActivity
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity
import com.telreto.android.feature.main.OvyMainActivity
import com.telreto.android.feature.onboarding.OvyOnboardingActivity
import com.telreto.android.feature.privacypolicy.OvyPrivacyPolicyActivity
import com.telreto.android.feature.registration.OvyRegistrationActivity
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity
import com.telreto.android.feature.settings.partner.OvyPartnerActivity
import com.telreto.android.feature.settings.profile.OvyProfileActivity
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity
import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity
import com.telreto.android.feature.settings.reminder.OvyReminderActivity
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity
import com.telreto.android.feature.subscription.OvySubscriptionActivity
import com.telreto.android.feature.termsofuse.OvyTermsOfUseActivity
import com.telreto.android.feature.welcome.OvyWelcomeActivity
import com.telreto.android.io.model.Purpose
import com.telreto.android.caldero.OvyCaldeRoActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.threeten.bp.zone.ZoneRulesInitializer

import javax.inject.Provider

/**
 * Also serves as the TelreToConfiguration the app reads its purposes from, through the purposes
 * override.
 */
class EuOvyApplication : Application(), TelreToConfiguration {

        /**
         * The companion's init block runs when the class is initialized, which must happen before
         * Android can construct the application, so it runs before any onCreate.
         */
        companion object {
          init {
            // From here on, code reading AppDispatchers.active gets the standard set.
            AppDispatchers.active = AppDispatchers.standard
          }
          /** Read by the entry screens before injection (loads this companion); carries no setting. */
          const val defaultFlag = 0
          /** The birth screen's builder (its ComponentLocator.getActivityComponent entry). */
          @JvmStatic
          fun velmemexBirthComponentBuilder(activity: Activity): app.di2.BirthSubcomponentBuilder =
            app.helpers.ComponentLocator.getActivityComponent(activity) as app.di2.BirthSubcomponentBuilder
        }

        /**
         * Keyed by activity class. Each value is a provider that a screen's component lookup can
         * take. It is filled once in initApp, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var activityComponentBuilders: Map<Class<out Activity>, Provider<*>>
        /**
         * Writes under filesDir/logs. Its two loggers are handed to LogFactory at the end of
         * initApp.
         */
        lateinit var logging: GroupItemViewHolder
        /**
         * Taken from dispatcherProvider with an unchecked cast, so a provider of another type
         * fails at startup with ClassCastException.
         */
        lateinit var applicationType: ApplicationType
        /**
         * An AppContextHolder imported under the alias StartupSettings. It is resolved from
         * schedulerProvider with a cast that fails at startup if the type differs.
         */
        lateinit var settings: StartupSettings

        // All purposes except cycle tracking
        override val purposes: List<Purpose>
            get() = Purpose.values().toList() - Purpose.CYCLE_TRACKING


        /**
         * Assigned right after the builder runs. The same component object is then passed into
         * AppConfig.
         */
        lateinit var applicationComponent: ComponentMarker

            /**
             * Created on first read, without locking. The builder in initApp and eventCache both
             * read it, and both get the same LoggingComponent instance.
             */
            val appModule: Lazy<LoggingComponent> = lazy(LazyThreadSafetyMode.NONE) {
              LoggingComponent(this)
            }

            /** The app's logging module (appModule's value), read by the pairing view before it inflates. */
            val eventCache: LoggingComponent get() = appModule.value

        /**
         * Meant to run only from onCreate. It calls super.onCreate itself, which is why onCreate
         * does not. Each later step depends on the component built partway through.
         */
        fun initApp() {

            super.onCreate()

            // The null check on the shared instance keeps this block to one run per process.
            // Analytics.instance is stored before any listener is attached.
            if (Analytics.instance == null) {
              val analytics = Analytics(applicationContext)
              Analytics.instance = analytics
              val monitor = analytics.monitor
              // If the reference yields null, no receiver or listeners are attached. The worker
              // loop still launches and the monitor still starts.
              val application: Context? = monitor.applicationRef.get()
              if (application != null) {
                // Every broadcast matching monitor.intentFilter is passed unchanged to
                // monitor.onBroadcast.
                application.registerReceiver(object : BroadcastReceiver() {
                  override fun onReceive(context: Context, intent: Intent) {
                    monitor.onBroadcast(intent)
                  }
                }, monitor.intentFilter)
                // Each of the four event streams is routed to its own monitor handler.
                val sources = monitor.sources
                sources.sessionEvents.addListener(monitor::onSessionEvent)
                sources.screenEvents.addListener(monitor::onScreenEvent)
                sources.networkEvents.addListener(monitor::onNetworkEvent)
                sources.userEvents.addListener(monitor::onUserEvent)
              }
              val worker = analytics.worker
              // The scope is not kept anywhere, so nothing in this class cancels the processing
              // coroutine once launched.
              CoroutineScope(worker.X).launch {
                Analytics.process(worker)
              }
              // The monitor starts only after its listeners and worker are in place. The started
              // flag is set last.
              analytics.monitor.start()
              Analytics.started = true
            }

            // This observer watches the whole process, not one activity, so it reports foreground
            // and background changes across all screens.
            ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
              onAppLifecycleEvent(event)
            })

            // getAndSet is atomic: only the first caller sees false and installs the initializer.
            // Any later pass skips the install, so the time-zone rules are set up at most once per
            // process.
            if (!TimeZoneState.initialized.getAndSet(true)) {
              ZoneRulesInitializer.setInitializer(TzdbZoneRulesInitializer(this))
            }

           // Inside apply, plain this is the builder. The this@EuOvyApplication qualifier is what
           // hands over the application and its lazy module. Reading appModule.value here creates
           // the LoggingComponent if nothing has read it yet.
           val builder = AppComponentBuilder().apply {
                appModule = this@EuOvyApplication
                loggingModule = this@EuOvyApplication.appModule.value
              }
              // The component has to exist before the map, the startup providers and AppConfig
              // below, since all of them read from it.
              val component = builder.build()
              applicationComponent = component




            // Each screen class gets one provider. For example, OvyMainActivity maps to
            // component.accountSession and OvyGraphActivity to component.clockProvider. Every
            // entry except HealthCoachActivity reuses a provider the component already exposes.
            activityComponentBuilders = buildMap {
              put(OvyMainActivity::class.java, component.accountSession)
              put(OvyHomeViewPagerActivity::class.java, component.deviceSession)
              put(OvyDeleteAccountActivity::class.java, component.networkConfig)
              put(OvyDebugActivity::class.java, component.prefsStore)
              put(OvyContractActivity::class.java, component.syncScheduler)
              put(OvyForgotPasswordActivity::class.java, component.healthRecordStore)
              put(OvyRegistrationActivity::class.java, component.velmemexStore)
              put(OvyRegistrationSocialActivity::class.java, component.notesStore)
              put(OvyWelcomeActivity::class.java, component.medicationStore)
              put(OvyPrivacyPolicyActivity::class.java, component.userProvider)
              put(OvyTermsOfUseActivity::class.java, component.sessionProvider)
              put(OvyImprintActivity::class.java, component.tokenProvider)
              put(OvyGraphActivity::class.java, component.clockProvider)
              put(OvyReminderActivity::class.java, component.permissionProvider)
              put(OvyReminderBreastSelfExamActivity::class.java, component.cacheProvider)
              // This provider is built here. Each get() creates a new HealthCoachComponentBuilder
              // around the same component.
              put(com.telreto.android.feature.settings.healthcoach.HealthCoachActivity::class.java, Provider { com.telreto.android.feature.settings.healthcoach.HealthCoachComponentBuilder(component) })
              put(OvyProfileActivity::class.java, component.logProvider)
              put(OvyEditFirstNameActivity::class.java, component.settingsProvider)
              put(OvyEditEmailActivity::class.java, component.dayProvider)
              put(OvyEditBirthdayActivity::class.java, component.profileProvider)
              put(OvyEditContraceptiveActivity::class.java, component.reminderProvider)
              put(OvyEditGoalActivity::class.java, component.deviceRegistryProvider)
              put(OvyCaldeRoActivity::class.java, component.apiProvider)
              put(OvyWelsaVoActivity::class.java, component.bluetoothProvider)
              put(OvyPartnerActivity::class.java, component.sensorProvider)
              put(OvyVelmemexListActivity::class.java, component.velmemexProvider)
              put(OvyVelmemexActivityActivity::class.java, component.alarmProvider)
              put(OvyVelmemexEmotionsActivity::class.java, component.dataSyncProvider)
              put(OvyVelmemexCervicalFluidActivity::class.java, component.sharedPrefsProvider)
              put(OvyVelmemexCervixActivity::class.java, component.journalProvider)
              put(OvyVelmemexHygieneProductActivity::class.java, component.medicationProvider)
              put(OvyVelmemexIllnessActivity::class.java, component.noteProvider)
              put(OvyVelmemexIntercourseActivity::class.java, component.exportProvider)
              put(OvyVelmemexMedicationActivity::class.java, component.mapperProvider)
              put(OvyVelmemexOvulationTestActivity::class.java, component.formatterProvider)
              put(OvyOvulationPhotoActivity::class.java, component.viewModelProvider)
              put(OvyOvulationListAllActivity::class.java, component.analyticsProvider)
              put(OvyVelmemexPainActivity::class.java, component.notificationProvider)
              put(OvyVelmemexPeriodActivity::class.java, component.periodEntryProvider)
              put(OvyVelmemexTaltaDorActivity::class.java, component.taltaDorProvider)
              put(OvyVelmemexBirthActivity::class.java, component.birthEntryProvider)
              put(OvyVelmemexAbortActivity::class.java, component.abortEntryProvider)
              put(OvyVelmemexNotesActivity::class.java, component.notesEntryProvider)
              put(OvyVelmemexSleepActivity::class.java, component.sleepEntryProvider)
              put(OvyVelmemexSkinActivity::class.java, component.skinEntryProvider)
              put(OvyVelmemexHairActivity::class.java, component.hairEntryProvider)
              put(OvyVelmemexInfoActivity::class.java, component.velmemexInfoProvider)
              put(OvyOnboardingActivity::class.java, component.onboardingProvider)
              put(OvyDeviceChooseActivity::class.java, component.deviceChooseProvider)
              put(OvyDevicePairSuccessfulActivity::class.java, component.pairSuccessProvider)
              put(OvyRxDevicePairActivity::class.java, component.devicePairProvider)
              put(OvyDeviceControlActivity::class.java, component.deviceControlProvider)
              put(OvyTemperaturesOverviewActivity::class.java, component.temperaturesOverviewProvider)
              put(OvySubscriptionActivity::class.java, component.subscriptionProvider)
              put(OvyDailyLogActivity::class.java, component.dailyLogProvider)
              put(OvyVelmemexBreastSymptomActivity::class.java, component.breastSymptomProvider)
            }

            // The log directory sits inside app-private storage under the name logs.
            logging = GroupItemViewHolder(java.io.File(filesDir, "logs"))
            // The provider's result is cast, so a provider of a different type stops startup with
            // ClassCastException.
            applicationType = component.dispatcherProvider.get() as ApplicationType
            // Instantiated at startup only for their side effects
            component.startupServiceProvider.get()
            component.crashReporterProvider.get()
            // The settings object comes from schedulerProvider and is cast to the aliased holder
            // type.
            settings = component.schedulerProvider.get() as StartupSettings

            // config is pointed at the same object as instance, so the field writes below through
            // config are visible through instance too.
            AppConfig.instance = AppConfig(applicationComponent, this@EuOvyApplication)
            AppConfig.config = AppConfig.instance
            // The repositories the biomarker entry screens read from the config.
            AppConfig.config.cycleRepository = component.cycleRepository()
            AppConfig.config.predictor = component.analyticsLogger()
            AppConfig.config.cycleApiInterface = component.analyticsLogger()
            AppConfig.config.accountStore = component.api()
            AppConfig.config.userRepository = component.api()
            // This line and the next cast the component results to concrete repository types, so a
            // type mismatch throws during startup rather than when a screen reads the field.
            AppConfig.config.accountRepository = component.accountDataSource() as app.cycle4.AccountRepository
            AppConfig.config.loginInteractor = component.backgroundTaskProvider.get() as app.account2.LoginRepository

            // The loggers are registered last, once the log directory holder and the rest of
            // startup are in place.
            LogFactory.register(logging.channelLogger)
            LogFactory.register(logging.loggingLogger)
        }


        // Foreground and background changes of the whole process go to the session events.
        private fun onAppLifecycleEvent(event: Lifecycle.Event) {
            // Every link is a safe call, so if analytics was never set up the event is dropped.
            // The emitted value is the event's name, such as ON_START or ON_STOP.
            Analytics.instance?.monitor?.sources?.sessionEvents?.emit(event.name)
        }

        /**
         * Android calls this once per process, before any activity is created. All setup,
         * including the base class call, happens in initApp.
         */
        override fun onCreate() {
         initApp();
        }


    }
