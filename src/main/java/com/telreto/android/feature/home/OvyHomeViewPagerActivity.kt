/*
 * Hosts the home screen: a ViewPager2 with swiping turned off, whose pages come from the
 * configured home tabs and are driven by a bottom navigation menu built at runtime. onCreate first
 * builds and injects the component. It then starts billing and medication background work, and
 * starts the Bluetooth service when a thermometer address is stored. It also logs attribution,
 * schedules an inactivity reminder a week out, and picks one first-run screen from the account
 * purpose and preferences. onResume reloads billing items, adds medication and checks the stored
 * sync dates to decide on a sync reminder dialog. Rx subscriptions go into the inherited
 * disposables, and database and sync work runs in coroutines on the IO dispatcher.
 */
package com.telreto.android.feature.home

import android.app.AlertDialog
import app.cycle.ui.offlineManualDownload
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager2.widget.ViewPager2

import app.bottomsheet.BaseActivity
import app.logging.TelreToConfiguration
import app.dialog.DialogConfig
import app.dialog.PreferencesStore
import core.logBreadcrumb
import core.syncDate
import app.cycle3.CycleRepository as CycleApiInterface
import db.Database
import app.device.DeviceConfigurationProvider
import errors.ErrorHandler
import app.cycle.ui.DayPagerAdapter
import hometabs.HomeTab
import app.cycle.ui.HomeViewPagerSubcomponent as HomeViewPagerActivityComponent
import hometabs.HomeViewPagerHost
import logging.AppLog
import intents.IntentHandler
import notifications.NotificationScheduler
import notifications.NotificationType
import app.account2.OfflineInteractor
import pager.pageSelections
import popup.showPopup
import popup.onPositiveClick
import androidx.preference.PreferenceManager.getDefaultSharedPreferences as defaultSharedPreferences
import premium.PremiumHandler
import app.subscription.SubscriptionInteractor
import app.prefs.ThermometerPreferences
import thyroid.ThyroidAutoEntry
import app.onboarding.TutorialDialogFragment
import app.onboarding.TutorialPage
import util.homeViewPagerComponentBuilder
import util.startBluetoothForegroundService
import util.startBluetoothService
import com.telreto.android.databinding.ActivityHomeViewPagerBinding

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.telreto.android.R
import com.telreto.android.bluetooth.RxBluetoothLeService
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity
import com.telreto.android.feature.reminder.OvyReminderAlarmReceiver
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.model.Purpose
import com.telreto.android.caldero.OvyCaldeRoActivity

import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class OvyHomeViewPagerActivity : BaseActivity(), LifecycleObserver, HomeViewPagerHost {

    lateinit var binding: ActivityHomeViewPagerBinding

    lateinit var viewPager: ViewPager2

    @Inject
    lateinit var thyroidAutoEntry: ThyroidAutoEntry

    @Inject
    lateinit var reminderScheduler: DeviceConfigurationProvider

    @Inject
    lateinit var telreToConfiguration: TelreToConfiguration

    @Inject
    lateinit var thermometerHandler: ThermometerPreferences

    @Inject
    lateinit var ovyOfflineInteractor: OfflineInteractor

    @Inject
    lateinit var subscriptionInteractor: SubscriptionInteractor

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    @Inject
    lateinit var pendingActions: CycleApiInterface

    @Inject
    lateinit var intentHandler: IntentHandler

    @Inject
    lateinit var premiumHandler: PremiumHandler

    @Inject
    lateinit var database: Database

    @Inject
    lateinit var mainScheduler: Scheduler

    /**
     * Assigned at the very start of onCreate; getSystemService hands it out, so a lookup by one of
     * those names before that assignment throws on the uninitialized lateinit.
     */
    lateinit var component: HomeViewPagerActivityComponent

    @Inject
    lateinit var apiInterface: OvyApiInterface

    @Inject
    lateinit var appStateStore: ErrorHandler

    @Inject
    lateinit var newsletterTrigger: PreferencesStore

    companion object {

        internal const val DEFAULT_VALUE = 0
    }

    // The injector component is handed out under the names its consumers look it up by.
    override fun getSystemService(name: String): Any? {
        // The three names all resolve to the same component instance, and any other name falls
        // through to the platform lookup.
        return when (name) {
            "DaggerCareOverviewInjectorComponent",
            "DaggerHomeViewPagerActivityComponent",
            "DaggerEvriZoViewPregnancyMode" -> component
            else -> super.getSystemService(name)
        }
    }

    /**
     * Results from every request reach this method, and the account refresh at the end runs for
     * all of them. The premium update runs only for the cycle-tracking screen launched with
     * request code 4529 in onCreate, and only when it returns a Purpose extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe cast turns a missing extra, or one of another type, into null, which skips the
        // premium update.
        val purpose = data?.getSerializableExtra("RESULT_PURPOSE") as? Purpose
        if (requestCode == 4529 && purpose != null) {
            // take(1) uses only the first premium status, so the subscription ends after a single
            // onPurposeChanged call and later status changes are ignored.
            val d = premiumHandler.premiumStatus().toObservable().take(1).subscribe { premiumState ->
                premiumHandler.onPurposeChanged(purpose, premiumState)
            }

            disposables.add(d)
        }
        launch(Dispatchers.IO) {
            database.refreshAccount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Built and injected before super.onCreate, so that the component and every injected field
        // already exist by the time anything else runs.
        component = homeViewPagerComponentBuilder(this).activity(this).build()
        component.inject(this)

        super.onCreate(savedInstanceState)
        getAnalytics().startSession()

        binding = ActivityHomeViewPagerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Nothing is done with the result; an error is only logged.
        disposables.add(
            thyroidAutoEntry.removeDuplicateMedication()
                .observeOn(mainScheduler)
                .subscribe({ }, { error -> AppLog.tree.error(error) })
        )

        // The purchase history sync runs first and the plan fetch runs after it. The plan fetch's
        // errors are logged and swallowed, so account resolution still follows. A failure in the
        // sync or in resolveAccount ends the chain and only logs a billing warning. The two
        // thermometer arguments are read once, when this chain is built in onCreate.
        disposables.add(
            subscriptionInteractor.syncPurchaseHistory()
                .andThen(
                    subscriptionInteractor.fetchPlanResponse(
                        !thermometerHandler.registeredAddress.isNullOrBlank(),
                        thermometerHandler.registeredThermometer, true
                    ).ignoreElement()
                        .onErrorComplete { error ->
                            AppLog.tree.error(error)
                            // Returning true treats every plan fetch error as handled and
                            // completes normally.
                            true
                        }
                )
                .andThen(
                    ovyOfflineInteractor.resolveAccount()
                        .observeOn(mainScheduler)
                        .map { offlineState -> offlineState }
                )
                .observeOn(mainScheduler)
                .subscribe({ }, { error ->
                    AppLog.tree.tag("Billing").warn("Billing data does not sync " + error.message)
                })
        )

        // From API 26 the platform limits starting background services, so the foreground variant
        // is used there. onDestroy stops the service only below 26.
        if (!thermometerHandler.registeredAddress.isNullOrBlank()) {
            if (Build.VERSION.SDK_INT >= 26) {
                startBluetoothForegroundService(this@OvyHomeViewPagerActivity)
            } else {
                startBluetoothService(this@OvyHomeViewPagerActivity)
            }
        }

        viewPager = binding.viewPager

        // With swiping disabled, pages change only through the bottom navigation listener below.
        viewPager.isUserInputEnabled = false

        // track campaign source
        val referrerBranchPreferences = "referrer"
        val trackedMarker = "tracked-app-start-attribution"
        val prefs = defaultSharedPreferences(this@OvyHomeViewPagerActivity)

        // The marker is written before the event is logged, so the attribution event is sent once
        // per stored preferences. A missing or blank referrer string sends fromAd as "false".
        if (!prefs.getBoolean(trackedMarker, false)) {
            prefs.edit().putBoolean(trackedMarker, true).apply()
            val cookie = prefs.getString(referrerBranchPreferences, null)
            val fromAd = !cookie.isNullOrBlank()
            val params = bundleOf("fromAd" to if (fromAd) "true" else "false")

            getAnalytics().eventLogger().logEvent(params, "app_start_attribution")
        }
        // The preference defaults to true, so unless it has been stored as false, every onCreate
        // launches the upgrade screen with NEW_TASK|CLEAR_TASK. The rest of onCreate still runs
        // after this call.
        if (defaultSharedPreferences(this@OvyHomeViewPagerActivity).getBoolean("ovy-upgrade-to-offline", true)) {
            val intent = Intent(this@OvyHomeViewPagerActivity, OvyUpgradeToOfflineActivity::class.java)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        val application: Application = application
        val reminderType = NotificationType.INACTIVITY_REMINDER
        // Rescheduled on every onCreate for 16:00 local time, seven days after today. For example,
        // a screen created on the 3rd gets a reminder at 16:00 on the 10th, in the device's
        // default time zone.
        val notificationManager = NotificationScheduler(
            application,
            reminderType, Intent(application, OvyReminderAlarmReceiver::class.java)
                .putExtra("NOTIFICATION_ID_EXTRA_KEY", 4001)
        )
        notificationManager.scheduleAt(
            LocalDate.now().plusDays(7).atStartOfDay().atZone(ZoneId.systemDefault())
                .withHour(16).toInstant(), false
        )

        // The flag is read from the Intent that started this activity.
        if (intent.getBooleanExtra("SHOW_BROWSER_THERMOMETER", false)) {
            intentHandler.openUrl(getString(R.string.shop_bluetooth_url))
        }

        val tab = telreToConfiguration.homeTabs
        val adapter = DayPagerAdapter(tab, supportFragmentManager, lifecycle)

        // A limit equal to the tab count keeps every page alive once it has been created, so
        // switching tabs does not recreate them.
        viewPager.offscreenPageLimit = adapter.itemCount
        viewPager.adapter = adapter

        // Clearing the menu first leaves only the configured tabs, added in the same order as the
        // pager pages.
        binding.bottomNavigation.menu.clear()

        // Both when blocks are expressions and must cover every HomeTab value, so a new tab value
        // needs a title and an icon here before this compiles.
        tab.forEach { item ->
            val tabTitle = when (item) {
                HomeTab.TRACKING -> R.string.tabs_home
                HomeTab.CALENDAR -> R.string.title_calendar
                HomeTab.CAREPLAN -> R.string.tabs_care
                HomeTab.SETTINGS -> R.string.settings
            }

            val tabIcon = when (item) {
                HomeTab.TRACKING -> R.drawable.ic_menu_home_states
                HomeTab.CALENDAR -> R.drawable.ic_menu_calendar_states
                HomeTab.CAREPLAN -> R.drawable.ic_menu_care_states
                HomeTab.SETTINGS -> R.drawable.ic_menu_settings_states
            }

            // Each menu item id is the tab enum's hashCode. The selection listener and the page
            // listener both map back by comparing hashCode, so ids match within one process run.
            binding.bottomNavigation.menu.add(0, item.hashCode(), 0, tabTitle).setIcon(tabIcon)
        }

        // The tapped item's id is looked up in the same tab list that built the menu, so a match
        // is found. The page change then reaches the pageSelections subscriber, which checks the
        // item.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            viewPager.currentItem = tab.indexOfFirst { it.hashCode() == menuItem.itemId }
            true
        }

        // Captured by the page listener, so that only one menu item is checked at a time.
        var previousMenuItem: MenuItem? = null

        disposables.add(
            viewPager.pageSelections().subscribe { position ->
                previousMenuItem?.isChecked = false
                // The position indexes the same tab list the adapter was built from. For example,
                // page 1 maps to tab[1] and finds the menu item added with that tab's hashCode.
                val menuItem = binding.bottomNavigation.menu.findItem(tab[position].hashCode())
                menuItem.isChecked = true
                previousMenuItem = menuItem
            }
        )
        //REMOVE PADDING FROM MENU

        val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView

        // Assumes the navigation view's first child is its BottomNavigationMenuView; the cast
        // throws if it is not.
        val items = menuView.childCount

        for (i in 0 until items) {
            val item = menuView.getChildAt(i) as BottomNavigationItemView

            val label: View = item.findViewById(R.id.navigation_bar_item_large_label_view)

            // Only a large label that is a TextView loses its padding; other views are left
            // untouched.
            if (label is TextView) {
                label.setPadding(0, 0, 0, 0)
            }
        }

        application.logBreadcrumb("entered onCreate")
        // Pending cycle actions are synced off the main thread, independently of the billing chain
        // above.
        launch(Dispatchers.IO) {
            pendingActions.syncPending()
        }
        // The thermometer manual is kept as a local copy for the settings' user manual row; a failed download
        // leaves the earlier copy.
        launch(Dispatchers.IO) {
            runCatching { offlineManualDownload() }
        }

        // account() is read on the main thread here. A null account, or any purpose other than
        // CYCLE_TRACKING, takes the else branch.
        val account = database.account()
        // Cycle-tracking accounts go straight to the cycle screen with request code 4529, which
        // onActivityResult matches. Neither the tutorial nor the newsletter popup is shown on that
        // path.
        if (account?.purpose == Purpose.CYCLE_TRACKING) {
            startActivityForResult(
                Intent(this@OvyHomeViewPagerActivity, OvyCaldeRoActivity::class.java),
                4529
            )
            overridePendingTransition(R.anim.slide_to_top, R.anim.stay)
        } else {
            // At most one of the tutorial and the newsletter popup appears per onCreate. The
            // tutorial comes first, and the newsletter is checked only once the tutorial has
            // already been shown.
            if (!prefs.getBoolean("already_shown", false)) {
                TutorialDialogFragment.newInstance(
                    listOf(
                        TutorialPage.TRACK,
                        TutorialPage.BLUETOOTH_CHART,
                        TutorialPage.REMINDER
                    ), false, true
                ).show(
                    supportFragmentManager, "OvyTutorialDialogFragment"
                )

                //Indicate tutorial is already shown
                prefs.edit().putBoolean("already_shown", true).apply()
            } else if (newsletterTrigger.shouldShowNewsletter(account)) {
                showPopup(
                    this@OvyHomeViewPagerActivity,
                    DialogConfig(
                        title = R.string.newsletter_popup_title,
                        body = R.string.newsletter_popup_body,
                        tag = "user_engagement_newsletter",
                        positiveButtonText = R.string.newsletter_popup_button,
                        background = R.drawable.background_newsletter,
                        horizontalMargin = 0.540f,
                        verticalMargin = 0.715f,
                        smallText = R.string.ovy_newslett_popup_small_information_under_register_button,
                        support = true
                    )
                ).onPositiveClick = {
                    newsletterTrigger.onRegisterClicked()
                }
            }
        }

        // Back sends the whole task to the background instead of finishing this activity, so the
        // home screen stays alive.
        onBackPressedDispatcher.addCallback(this@OvyHomeViewPagerActivity) {
            moveTaskToBack(true)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy, whatever SDK level.
        subscriptionInteractor.destroy()
        if (Build.VERSION.SDK_INT < 26) {
            // Only the plain service started below API 26 is stopped here; the foreground variant
            // started from 26 upward is not stopped in this method.
            stopService(Intent(this@OvyHomeViewPagerActivity, RxBluetoothLeService::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each resume adds new subscriptions to disposables.
        disposables.add(
            subscriptionInteractor.loadBillingItems()
                .observeOn(mainScheduler)
                .subscribe({ }, { error -> AppLog.tree.error(error) })
        )
        disposables.add(
            thyroidAutoEntry.addMedication()
                .observeOn(mainScheduler)
                .subscribe({ }, { error -> AppLog.tree.error(error) })
        )

        // Computed once, so the check and both log lines use the same cutoff.
        val thirtyDaysAgo = Instant.now().minus(Duration.ofDays(30))

        val syncDate = sharedPrefs.syncDate()
        // When syncDate() reports Instant.EPOCH, now is written to LAST_SYNC_TO_BACKEND before the
        // 30-day check below reads syncDate() again.
        if (syncDate == Instant.EPOCH) {
            sharedPrefs.edit().putString("LAST_SYNC_TO_BACKEND", Instant.now().toString()).apply()
            AppLog.tree.tag("syncInfo")
                .info("sharedPrefs.syncDate() == Instant.EPOCH $syncDate == ${Instant.EPOCH}")
        }

        // For example, a last sync 31 days ago sets the flag, while one 29 days ago leaves it
        // unchanged. Once set, the flag stays set until the dialog below is shown.
        if (sharedPrefs.syncDate().isBefore(thirtyDaysAgo)) {
            sharedPrefs.edit().putBoolean("FLAG_SHOW_SYNC_REQUIRED", true).apply()
            AppLog.tree.tag("syncWarning").info(
                "sharedPrefs.syncDate().isBefore(nowMinus30Days) ${sharedPrefs.syncDate()} before $thirtyDaysAgo"
            )
        }

        if (sharedPrefs.getBoolean("FLAG_SHOW_SYNC_REQUIRED", false)) {
            // A missing or unparsable stored date falls back to EPOCH, so the dialog counts as
            // never shown.
            val lastDashboardShownDate = try {
                Instant.parse(
                    sharedPrefs.getString(
                        "FLAG_SYNC_DIALOG_LAST_SHOWN_DATE",
                        Instant.EPOCH.toString()
                    )
                )
            } catch (_: Exception) {
                Instant.EPOCH
            }

            // The dialog appears only if it was last shown more than 24 hours ago. For example, if
            // it was shown 23 hours ago it is skipped, the flag stays set, and the check repeats
            // on the next resume.
            if (lastDashboardShownDate.isBefore(Instant.now().minus(Duration.ofDays(1)))) {
                AppLog.tree.tag("syncWarning").info(
                    "flagShowSyncRequired sharedPrefs.syncDate() ${sharedPrefs.syncDate()} nowMinus30Days $thirtyDaysAgo"
                )
                val builder = AlertDialog.Builder(this@OvyHomeViewPagerActivity, R.style.AppCompatAlertDialogStyle)
                builder.setTitle(R.string.offline_sync_reminder_title)
                builder.setMessage(R.string.offline_sync_reminder_text)
                builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                builder.show()

                // Clearing the flag and storing the time means the dialog returns only after a
                // later stale check sets the flag again and a day has passed.
                sharedPrefs.edit().putBoolean("FLAG_SHOW_SYNC_REQUIRED", false).apply()
                sharedPrefs.edit().putString("FLAG_SYNC_DIALOG_LAST_SHOWN_DATE", Instant.now().toString()).apply()
            }
        }
    }


    /** The cycle repository ([pendingActions]), under the name the account update reads it by. */
    val cycleApiInterface: CycleApiInterface
        get() = pendingActions

    /** Delivers a request's outcome on the main thread, where this screen's dialogs are touched. */
    fun lifecycleTransformer(): io.reactivex.CompletableTransformer =
        io.reactivex.CompletableTransformer { upstream -> upstream.observeOn(mainScheduler) }
}
