/*
 * Hosts the main tabbed screen: a ViewPager whose pages come from the configured tab list, kept in
 * step with a bottom navigation menu whose item ids are the tabs' hashCodes. onCreate runs a chain
 * of preference-guarded checks (attribution event, offline upgrade screen, protected-apps prompt,
 * default notifications, features dialog or newsletter popup) and then branches on the current
 * account's purpose, sending cycle-tracking accounts to CaldeRoActivity, whose result comes back
 * through onActivityResult. onResume starts a background call and decides from stored dates
 * whether to show a sync reminder, at most once a day. The activity also observes the process
 * lifecycle to log foreground and background moves, and adds its Rx subscriptions to the inherited
 * disposables.
 */
package com.telreto.android.feature.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.telreto.android.R
import com.telreto.android.bluetooth.BluetoothServiceBaseActivity
import com.telreto.android.databinding.ActivityHomeTabsBinding
import com.telreto.android.feature.offline.UpgradeToOfflineActivity
import com.telreto.android.feature.pdfrenderer.PdfActivity
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.network.offline.OfflineWorker
import com.telreto.android.caldero.CaldeRoActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import timber.log.Timber
import actions.FeedbackAction
import base.BaseActivity
import callbacks.ActivityCallback
import care.CareFeature
import core.Config
import core.OvyInit
import di.HomeComponent
import errors.ErrorConsumer
import features.Feature
import features.FeaturesDialog
import handlers.ErrorHandler
import homescreen.HomeActivityComponent
import homescreen.HomeCallback
import homescreen.HomeTab
import homescreen.HomeTabsAdapter
import installreferrer.InstallReferrerInfo
import newsletter.NewsletterPopup
import newsletter.NewsletterPopupConfig
import newsletter.NewsletterTrigger
import prefs.AppPrefs
import tasks.BackgroundCall

class HomeViewPagerActivity : BluetoothServiceBaseActivity(), LifecycleObserver {

    /**
     * Built lazily, so the instance is created only when the Care tab is selected while
     * CareFeature.enabled is true.
     */
    private val careManager by lazy { CareFeature(this) }

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeTabsBinding

    /**
     * Public and lateinit, set from the binding in onCreate; onBackPressed reads it, so it must
     * not run before onCreate.
     */
    lateinit var viewPager: ViewPager

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        intentpurpose: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intentpurpose)
        // The safe cast yields null when the intent, the extra or its type is missing, and a null
        // purpose skips the update below.
        val purpose = intentpurpose?.getSerializableExtra("RESULT_PURPOSE") as? Purpose

        // 4529 is the same request code used to start CaldeRoActivity in onCreate, so only that
        // screen's result feeds the purpose update.
        if (requestCode == 4529 && purpose != null) {
            // take(1) limits the subscription to the first emission of the purpose update stream,
            // so the callback runs once per returned result.
            disposables.add(
                Config.config.purposeUpdates().observe().take(1)
                    .subscribe(ActivityCallback(purpose, this, 3), ErrorHandler)
            )
        }
        // Runs after every activity result, whatever the request code, so the PDF check repeats
        // whenever any child screen returns.
        launch(Dispatchers.Main) {
            PdfActivity.checkForPdf(this@HomeViewPagerActivity)
        }
    }

    // Applies the default notification setting once and reports it to the backend for thermometer owners
    private suspend fun applyDefaultNotifications(preferences: SharedPreferences) {
        try {
            // Starts from a default AccountData and sets only thermometer_purchaser; the backend
            // is called only when a thermometer address is stored.
            var data = AccountData()
            // An empty default means no registered address; any non-empty stored value counts as a
            // purchase.
            val hasPurchasedThermometer = preferences.getString("spRegisteredThermometerAddress", "") != ""
            if (hasPurchasedThermometer) {
                data = data.copy(thermometer_purchaser = hasPurchasedThermometer)
                Config.config.cycleApiInterface.updateMyAccount(data).await()
            }
            // Set to true after success, or with no backend call when there is no thermometer, so
            // onCreate won't launch this again; the catch stores false, so a network failure means
            // the next onCreate retries.
            preferences.edit().putBoolean("spOvyNotificationsDefaultOn", true).apply()
        } catch (e: Exception) {
            preferences.edit().putBoolean("spOvyNotificationsDefaultOn", false).apply()
            appServices().errorReporter().report(e)
        }
    }

    /**
     * Subscribes to the account sync load with delivery on the main thread and hands the
     * preferences to the success callback; the subscription joins the activity's other
     * disposables.
     */
    fun observeAccount(preferences: SharedPreferences) {
        disposables.add(
            Config.config.accountSync().load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActivityCallback(this, preferences, 5), HomeCallback(this, 1))
        )
    }

    override fun onBackPressed() {
        // On any tab but the first, with no fragment back stack, Back jumps to page 0 instead of
        // leaving; e.g. on page 2 the first Back shows page 0 and the second runs the default
        // handling.
        if (viewPager.currentItem != 0 && supportFragmentManager.backStackEntryCount == 0) {
            viewPager.currentItem = 0
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        // Called before any other appServices() use in this method, which later reaches analytics,
        // browser and error reporting.
        appServices().initialize()

        binding = ActivityHomeTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The injected lateinit fields sharedPrefs and newsletterTrigger are usable only after
        // inject(this), and later lines read sharedPrefs.
        activityComponent = OvyInit.activityComponentBuilder<HomeActivityComponent.Builder>(this)
            .activity(this)
            .build() as HomeActivityComponent
        activityComponent.inject(this)

        viewPager = binding.viewPager
        val preferences = AppPrefs.getPrefs(this)
        // The flag is written before logging, so the attribution event is sent at most once for
        // this preference store.
        if (!preferences.getBoolean("tracked-app-start-attribution", false)) {
            preferences.edit().putBoolean("tracked-app-start-attribution", true).apply()
            val installReferrerUtms = InstallReferrerInfo.getInstallReferrerBundle(preferences)
            // fromAd is a string: "true" when an install referrer bundle is stored, otherwise
            // "false".
            val fromAd = if (installReferrerUtms != null) "true" else "false"
            val params = Bundle()
            params.putString("fromAd", fromAd)
            appServices().analytics().logEvent("app_start_attribution", params)
        }

        // The default is true, so a missing key opens the upgrade screen; NEW_TASK with CLEAR_TASK
        // clears the existing task when it starts, while this method keeps running the rest of its
        // setup.
        if (AppPrefs.getPrefs(this).getBoolean("ovy-upgrade-to-offline", true)) {
            val upgradeActivityIntent = Intent(this, UpgradeToOfflineActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(upgradeActivityIntent)
        }

        homeStarted = true
        // A separate preference file from AppPrefs; once skipProtectedAppsMessage is true the
        // whole check is skipped.
        val prefs = getSharedPreferences("ProtectedApps", MODE_PRIVATE)
        if (!prefs.getBoolean("skipProtectedAppsMessage", false)) {
            val editor = prefs.edit()
            val intent = Intent()
            intent.setClassName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"
            )
            // Counts activities matching the explicit component; zero means the settings screen
            // isn't on the device, so the else branch stores the skip flag and this query never
            // runs again.
            val size =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size
            if (size > 0) {
                // Each toggle writes through the shared editor at once; unchecking writes false,
                // so the prompt returns on the next launch.
                val checkbox = AppCompatCheckBox(this, null)
                checkbox.setText("Do not show again")
                checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        editor.putBoolean("skipProtectedAppsMessage", isChecked)
                        editor.apply()
                    }
                })
                // The dialog's buttons don't touch the skip flag; only the checkbox does, so
                // closing it unchecked shows it again next onCreate.
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Huawei Protected Apps")
                    .setMessage(
                        String.format(
                            "%s requires to be enabled in 'Protected Apps' to function properly.%n",
                            getString(R.string.app_name)
                        )
                    )
                    .setView(checkbox)
                    .setPositiveButton(
                        "Protected Apps",
                        object : DialogInterface.OnClickListener {
                            // Builds a fresh explicit intent for the same component the earlier
                            // query matched.
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                val intent = Intent()
                                intent.setClassName(
                                    "com.huawei.systemmanager",
                                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                                )
                                startActivity(intent)
                            }
                        })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                editor.putBoolean("skipProtectedAppsMessage", true)
                editor.apply()
            }
        }

        // The caller's extra opens the shop URL through the browser service in addition to
        // building the home screen.
        if (intent.getBooleanExtra("SHOW_BROWSER_THERMOMETER", false)) {
            appServices().browser().open(getString(R.string.shop_bluetooth_url))
        }

        // The order of this list defines both pages and menu items: index i in tabs is page i and
        // menu item i.
        val tabs = Config.config.tabs().list()
        val tabsAdapter = HomeTabsAdapter(tabs, supportFragmentManager)
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs
        // doesn't recreate them.
        viewPager.offscreenPageLimit = tabsAdapter.count
        viewPager.adapter = tabsAdapter
        // The menu is cleared and rebuilt from the tab list, so no other items stay in it.
        binding.homeTabsNavigation.menu.clear()
        for (tab in tabs) {
            // Exhaustive when over HomeTab; a new constant won't compile until it gets a label
            // here and an icon below.
            val r = when (tab) {
                HomeTab.HOME -> R.string.tabs_home
                HomeTab.CALENDAR -> R.string.title_calendar
                HomeTab.CARE -> R.string.tabs_care
                HomeTab.SETTINGS -> R.string.settings
            }
            // The item id is tab.hashCode(); the selection listener finds the page by matching
            // this id, so ids must differ between tabs.
            binding.homeTabsNavigation.menu.add(0, tab.hashCode(), 0, r).setIcon(
                when (tab) {
                    HomeTab.HOME -> R.drawable.ic_menu_home_states
                    HomeTab.CALENDAR -> R.drawable.ic_menu_calendar_states
                    HomeTab.CARE -> R.drawable.ic_menu_care_states
                    HomeTab.SETTINGS -> R.drawable.ic_menu_settings_states
                }
            )
        }

        // Jumps to the page without smooth scrolling; returning true lets the menu show the item
        // as selected.
        binding.homeTabsNavigation.setOnNavigationItemSelectedListener { item ->
            val index = tabs.indexOfFirst { it.hashCode() == item.itemId }
            viewPager.setCurrentItem(index, false)
            true
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Remembers the checked item so the next selection can uncheck it; it is null until
            // the first page selection, when item 0 is unchecked instead.
            var lastSelected: MenuItem? = null

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val lastSelected = this.lastSelected
                if (lastSelected == null) binding.homeTabsNavigation.menu.getItem(0).isChecked = false
                else lastSelected.isChecked = false
                // Checked state is set by hand because swipes in the pager don't pass through the
                // navigation listener.
                binding.homeTabsNavigation.menu.getItem(position).isChecked = true

                this.lastSelected = binding.homeTabsNavigation.menu.getItem(position)
                // Each tab records currentScreen and logs its own analytics event with an empty
                // bundle.
                when (tabs[position]) {
                    HomeTab.HOME -> {
                        BaseActivity.currentScreen = "HomeFragment"
                        val bundle = Bundle()
                        appServices().analytics().logEvent("selected_tab_bar_home", bundle)
                    }

                    HomeTab.CALENDAR -> {
                        BaseActivity.currentScreen = "CalendarFragment"
                        val bundle = Bundle()
                        appServices().analytics().logEvent("selected_tab_bar_calendar", bundle)
                    }

                    HomeTab.CARE -> {
                        BaseActivity.currentScreen = "CareFragment"
                        val bundle = Bundle()
                        appServices().analytics().logEvent("selected_tab_bar_care", bundle)
                        // This is the first access to careManager, so the lazy instance is created
                        // here and only while the feature is enabled.
                        if (CareFeature.enabled) {
                            careManager.onTabSelected()
                        }
                    }

                    HomeTab.SETTINGS -> {
                        BaseActivity.currentScreen = "SettingsFragment"
                        val bundle = Bundle()
                        appServices().analytics().logEvent("selected_tab_bar_settings", bundle)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Reads the injected sharedPrefs, the same store that applyDefaultNotifications writes, so
        // the flag check and the write agree.
        val alreadyAppliedDefault = sharedPrefs.getBoolean("spOvyNotificationsDefaultOn", false)
        if (!alreadyAppliedDefault) {
            launch {
                applyDefaultNotifications(sharedPrefs)
            }
        }

        // Remove the padding around the tab labels
        val menuView = binding.homeTabsNavigation.getChildAt(0) as BottomNavigationMenuView
        // The casts rely on the component's internal layout: its first child is the menu view and
        // each of that view's children an item view; padding is zeroed only when the found label
        // is a TextView.
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as BottomNavigationItemView
            val labelView: View = item.findViewById(R.id.navigation_bar_item_large_label_view)

            if (labelView is TextView) {
                labelView.setPadding(0, 0, 0, 0)
            }
        }

        // Starts the account load once injection and tab setup are done.
        observeAccount(sharedPrefs)

        // The activity observes the whole process lifecycle, not just itself; onDestroy
        // removes it, and ON_START and ON_STOP log process foreground and background moves.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Logs entry into onCreate through the offline worker's log.
        OfflineWorker.log(application, "entered onCreate")

        // The same PDF check as in onActivityResult, here on creation.
        launch(Dispatchers.Main) {
            PdfActivity.checkForPdf(this@HomeViewPagerActivity)
        }
        // current() may return null; then activePurpose is null and the else branch runs.
        val account = Config.config.accounts().current()
        val activePurpose = account?.purpose
        // Cycle-tracking accounts go to CaldeRoActivity first, and its result returns through
        // request code 4529 in onActivityResult; other accounts refresh tabs and may see a
        // one-time dialog.
        if (activePurpose == Purpose.CYCLE_TRACKING) {
            startActivityForResult(Intent(this, CaldeRoActivity::class.java), 4529)
            // Called right after startActivityForResult so the slide animation applies to that
            // transition.
            this@HomeViewPagerActivity.overridePendingTransition(R.anim.slide_to_top, R.anim.stay)
        } else {
            Config.config.tabs().refresh()
            // already_shown makes the features dialog a one-time event; the newsletter is
            // considered only on later launches, so both never appear in the same onCreate.
            if (!preferences.getBoolean("already_shown", false)) {
                FeaturesDialog.newInstance(listOf(Feature.TRACK, Feature.BLUETOOTH_CHART, Feature.REMINDER), false)
                    .show(supportFragmentManager, FeaturesDialog.TAG)
                preferences.edit().putBoolean("already_shown", true).apply()
            } else {
                // True when the account already has newsletter set; then the trigger isn't
                // consulted and no popup is shown.
                val isNotEligibleForNewsletterDialog = account?.newsletter == true
                val containsNewsletter = if (isNotEligibleForNewsletterDialog) false else newsletterTrigger.shouldOpenNewsletter()
                if (containsNewsletter) {
                    // On subscription success the lambda sets newsletter to true on the backend,
                    // observes on the UI scheduler and routes the outcome to the feedback actions.
                    NewsletterPopup.show(
                        this,
                        NewsletterPopupConfig(
                            R.string.newsletter_popup_title,
                            R.string.newsletter_popup_body,
                            null,
                            0,
                            "user_engagement_newsletter",
                            R.string.newsletter_popup_button,
                            0,
                            R.drawable.background_newsletter,
                            0.54f,
                            0.715f
                        )
                    ).showNewsletterSubscriptionAfterSuccess = {
                        val feedback = appServices().feedback().get()
                        disposables.add(
                            Config.config.cycleApiInterface.updateMyAccount(AccountData(newsletter = true))
                                .ignoreElement()
                                .observeOn(Config.config.uiScheduler())
                                .subscribe(FeedbackAction(feedback, 1), ActivityCallback(feedback, this, 4))
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes itself from the process lifecycle before super.onDestroy, then clears
        // activeInstance afterwards.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
        activeInstance = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onMoveToDestroy() {
        // Logs the process lifecycle's ON_DESTROY and removes the observer there as well.
        OfflineWorker.log(application, "entered on_destroy")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Locks on the activity instance, so this log call never overlaps other code synchronized
        // on the same object.
        synchronized(this) {
            Config.config.cycleApiInterface.log("entered foreground")
        }
    }

    override fun onResume() {
        super.onResume()

        // BackgroundCall runs on the IO scheduler on every resume; with no observeOn, HomeCallback
        // also receives the result on that IO thread.
        disposables.add(
            Single.fromCallable(BackgroundCall)
                .subscribeOn(Schedulers.io())
                .subscribe(HomeCallback(this, 0), ErrorConsumer)
        )

        val now = Instant.now()
        val nowMinus30Days = now.minus(Duration.ofDays(30))

        // EPOCH means no sync has been recorded; storing now keeps a fresh install from tripping
        // the 30-day rule right away.
        val syncDate = OfflineWorker.getLastSyncDate(sharedPrefs)
        if (syncDate == Instant.EPOCH) {
            OfflineWorker.updateLastSyncDate(sharedPrefs, Instant.now())
            Timber.tag("syncInfo")
            Timber.g("sharedPrefs.syncDate() == Instant.EPOCH $syncDate == ${Instant.EPOCH}")
        }

        // The date is read again after the possible update above; e.g. a last sync 45 days ago is
        // before now minus 30 days, so the flag is set.
        if (OfflineWorker.getLastSyncDate(sharedPrefs).isBefore(nowMinus30Days)) {
            sharedPrefs.edit().putBoolean("FLAG_SHOW_SYNC_REQUIRED", true).apply()
            Timber.tag("syncWarning")
            Timber.g("sharedPrefs.syncDate().isBefore(nowMinus30Days) ${OfflineWorker.getLastSyncDate(sharedPrefs)} before $nowMinus30Days")
        }

        // The flag survives across resumes until the dialog shows, at most once per 24 hours; e.g.
        // last shown 10 hours ago skips it, 30 hours ago shows it.
        if (sharedPrefs.getBoolean("FLAG_SHOW_SYNC_REQUIRED", false)) {
            val lastShown =
                try {
                    // A missing or unparsable date falls back to EPOCH, which counts as long ago,
                    // so the dialog shows.
                    Instant.parse(sharedPrefs.getString("FLAG_SYNC_DIALOG_LAST_SHOWN_DATE", Instant.EPOCH.toString()))
                } catch (e: Exception) {
                    Instant.EPOCH
                }
            val lastShownMinus1Day = Instant.now().minus(Duration.ofDays(1))
            if (lastShown.isBefore(lastShownMinus1Day)) {
                Timber.tag("syncWarning")
                // LAST_SYNC_TO_BACKEND is read only for the log line below.
                val lastSyncDate =
                    try {
                        Instant.parse(sharedPrefs.getString("LAST_SYNC_TO_BACKEND", Instant.EPOCH.toString()))
                    } catch (e: Exception) {
                        Instant.EPOCH
                    }
                Timber.g("flagShowSyncRequired sharedPrefs.syncDate() $lastSyncDate nowMinus30Days $nowMinus30Days")
                AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                    .setTitle(R.string.offline_sync_reminder_title)
                    .setMessage(R.string.offline_sync_reminder_text)
                    .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    })
                    .show()
                // The flag is cleared and the timestamp stored in separate apply calls right after
                // show() returns, not when the dialog is dismissed.
                sharedPrefs.edit().putBoolean("FLAG_SHOW_SYNC_REQUIRED", false).apply()
                sharedPrefs.edit().putString("FLAG_SYNC_DIALOG_LAST_SHOWN_DATE", Instant.now().toString()).apply()
            }
        }
    }

    /**
     * Built and assigned in onCreate before inject(this).
     */
    private lateinit var activityComponent: HomeActivityComponent

    /**
     * Filled by activityComponent.inject in onCreate; accessing it earlier throws.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Filled in the same injection; used only to decide whether the newsletter popup opens.
     */
    @Inject
    lateinit var newsletterTrigger: NewsletterTrigger

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Logs when the process lifecycle reaches ON_STOP.
        OfflineWorker.log(application, "entered on_stop")
    }

    companion object {
        /**
         * Created lazily on first access and then shared through the companion object for as long
         * as the class stays loaded.
         */
        val component: HomeComponent by lazy { HomeComponent() }
    }
}
