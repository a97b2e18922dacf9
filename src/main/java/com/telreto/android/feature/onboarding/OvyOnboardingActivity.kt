/*
 * Drives onboarding as a pager of account-question pages, carrying the answers in one AccountData
 * value, builder, which the adapter seeds and each page updates through applyToAccount. onCreate
 * needs the stored account first. It then builds and injects the onboarding component before
 * setting up the pager, the toolbar and the done-click stream, whose saved results reach a
 * CallbackHandler. Page views obtain the component through getSystemService and report validity
 * and navigation back through the OvyOnboardingPager methods. Creating the screen also logs the
 * start event and turns on the measurement reminders, the transfer notifications and their
 * preference flags.
 */
package com.telreto.android.feature.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import storage.AppLogger
import app.onboarding.nav.CallbackHandler
import app.onboarding.nav.OnboardingState
import com.telreto.android.R
import com.telreto.android.databinding.ActivityOnboardingBinding
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.toOnBoardingDataBuilder
import com.telreto.android.ui.custom.CustomViewPager
import com.telreto.android.ui.custom.button.FancyButtonRound
import transfer.ListItem as DataTransferPreferences
import app.reminder.ReminderNotifier
import app.reminder.DailyReminderScheduler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.onboarding.nav.OnboardingPagerAdapter as OnboardingAdapter
import app.onboarding.nav.OnboardingPageChangeListener
import app.di2.OnboardingSubcomponent as OnboardingComponent
import app.di2.OnboardingInjector
import app.logging.AppConfig
import app.logging.TelreToConfiguration
import app.helpers.ComponentLocator
import app.actionbar.ActionBarHelper
import app.account.setup.AccountViewController
import app.account.setup.AccountSection
import app.account.setup.InjectableActivity
import app.bluetooth.ClickDispatcher
import app.account.setup.PairingBasalThermometerView
import errors.ErrorHandlers
import logging.AppLog
import app.bottomsheet.BaseActivity
import app.actionbar.show
import app.actionbar.toolbar
import app.bluetooth.ActivityScopeHolder
import app.onboarding.nav.OvyOnboardingPager
import app.onboarding.nav.PairingMode

class OvyOnboardingActivity : BaseActivity(), AccountViewController, InjectableActivity, OvyOnboardingPager {

    /**
     * Nullable because the toolbar layout may not contain the skip view.
     */
    var skipButton: TextView? = null

    /**
     * Replaced when a page applies its answers on back navigation and when the adapter hands back
     * its copy in onCreate.
     */
    lateinit var builder: AccountData

    lateinit var nextButton: FancyButtonRound

    lateinit var doneClicks: PublishSubject<AccountData>

    @Inject
    lateinit var onboardingState: OnboardingState

    @Inject
    lateinit var telreToConfiguration: TelreToConfiguration

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    lateinit var viewPager: CustomViewPager
    lateinit var adapter: OnboardingAdapter
    lateinit var component: OnboardingComponent
    lateinit var binding: ActivityOnboardingBinding

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push done events
     * themselves.
     */
    val doneObservable: Observable<AccountData>
        get() = doneClicks.hide()

    /**
     * A caller holding this activity as its context gets the onboarding component by asking for
     * one of these five names; every other name goes to the normal service lookup.
     */
    override fun getSystemService(name: String): Any? {
        return when (name) {
            "DaggerAreYouUsingContraceptiveView",
            "DaggerHowCanOvyHelpMeView",
            "DaggerLastPeriodDateView",
            "DaggerPairingBasalThermometerView",
            "DaggerAverageCycleLengthView" -> component
            else -> super.getSystemService(name)
        }
    }

    /**
     * Before stepping back, the current page's answers are folded into builder, so nothing entered
     * there is lost. For example, on page 2 its inputs are applied and page 1 is shown, while on
     * page 0 the normal back handling runs.
     */
    override fun onBackPressed() {
        val currentItem = viewPager.currentItem
        if (currentItem > 0) {
            builder = (adapter.views[currentItem] as AccountSection).applyToAccount(builder)
            viewPager.currentItem = currentItem - 1
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        // Without a stored account the screen closes before any layout or injection happens.
        val currentSubscription = AppConfig.config.accountRepository().account ?: run {
            finish()
            return
        }

        // Purpose, contraceptive and last period start are cleared, so those questions start
        // unanswered even if the account already holds them.
        builder = currentSubscription.toOnBoardingDataBuilder()
                .copy(purpose = null, contraceptive = null, lastPeriodBegin = null)

        // The component must be built and injected before presenter, telreToConfiguration or
        // actionBarHelper are touched below.
        val injector = ComponentLocator.getActivityComponent(this) as OnboardingInjector
        injector.presenterProvider = currentSubscription
        injector.activity = this
        component = OnboardingComponent(injector.component, ActivityScopeHolder(), this)
        component.injectOnboardingActivity(this as Any)

        setContentView(binding.root)

        viewPager = binding.activityOnboardingPager
        nextButton = binding.activityOnboardingNext
        // Must exist before the subscription below, since doneObservable reads this lateinit
        // subject.
        doneClicks = PublishSubject.create()

        onboardingState.uiConfig = getAnalytics()
        // Each done event is saved through the onboarding state, then handled on its scheduler; failures
        // go to the error logger.
        disposables.add(doneObservable
                .flatMapMaybe { onboardingState.saveAccount(it).toMaybe().doOnError(ErrorHandlers.logError).onErrorComplete() }
                .observeOn(onboardingState.scheduler)
                .subscribe(CallbackHandler(0, onboardingState, this), ErrorHandlers.logError))

        actionBarHelper.setTitle("")
        actionBarHelper.show()
        actionBarHelper.toolbar().hideBackButton()
        actionBarHelper.toolbar().hideTitle()

        skipButton = actionBarHelper.toolbar().view().findViewById(R.id.onboardingSkipBtn)
        val onboardingActionBarTv = actionBarHelper.toolbar().view().findViewById<TextView>(R.id.onboardingActionBarTv)
        actionBarHelper.toolbar().show()

        val launchedFromPartner = AppLogger.prefs(this).getBoolean("spOvyLaunchedFromFunke", false)
        adapter = OnboardingAdapter(builder, getAnalytics(), telreToConfiguration, launchedFromPartner)
        // The adapter's data replaces builder, so later page edits start from the adapter's copy.
        builder = adapter.data
        // A limit equal to the page count keeps every page alive off screen instead of letting the
        // pager destroy and rebuild it.
        viewPager.offscreenPageLimit = adapter.pages.size
        viewPager.setPagingEnabled(false)
        viewPager.adapter = adapter

        val facade = getAnalytics()
        val listener = OnboardingPageChangeListener(facade, this)
        viewPager.addOnPageChangeListener(listener)
        // Setting the adapter does not report the first page to the listener, so it is called for
        // page 0 by hand. Posting it runs it after the current layout work.
        viewPager.post({ listener.onPageSelected(0) })

        nextButton.setOnClickListener(ClickDispatcher(18, this, facade))

        val bundle = Bundle()
        // The same empty bundle goes to both the analytics logger and the reminder scheduler under
        // the name onboarding_started.
        facade.analytics.logEvent("onboarding_started", bundle)
        facade.reminderScheduler.logEvent(bundle, "onboarding_started")

        // Onboarding turns on both measurement reminders and both transfer-result notifications by
        // default.
        DailyReminderScheduler(this, DailyReminderScheduler.ReminderType.TempMeasurement).setEnabled(true)
        DataTransferPreferences(this).setSuccessEnabled(true)
        DataTransferPreferences(this).setFailureEnabled(true)
        DailyReminderScheduler(this, DailyReminderScheduler.ReminderType.MucusMeasurement).setEnabled(true)

        val channelName = getString(R.string.notification_bluetooth_channel_name)
        getString(R.string.notification_bluetooth_sync_error_title)
        getString(R.string.notification_bluetooth_sync_error_content_text)
        getString(R.string.notification_bluetooth_sync_upload_error_title)
        getString(R.string.notification_bluetooth_sync_upload_error_content_text)
        getString(R.string.notification_bluetooth_sync_success_title)
        getString(R.string.notification_bluetooth_sync_success_content_text)
        getString(R.string.notification_bluetooth_sync_success_title)
        getString(R.string.notification_bluetooth_battery_low_text)
        // The notifier is built with a fixed channel id and the localized channel name, and the
        // success flag is then set in the app preferences.
        ReminderNotifier(this, "OvyBluetoothNotificationChannelId", channelName, "")
        AppLogger.prefs(this).edit()
                .putBoolean("com.telreto.android.feature.account.reminderview.TRANSFER_SUCCESS", true).apply()

        val secondChannelName = getString(R.string.notification_bluetooth_channel_name)
        getString(R.string.notification_bluetooth_sync_error_title)
        getString(R.string.notification_bluetooth_sync_error_content_text)
        getString(R.string.notification_bluetooth_sync_upload_error_title)
        getString(R.string.notification_bluetooth_sync_upload_error_content_text)
        getString(R.string.notification_bluetooth_sync_success_title)
        getString(R.string.notification_bluetooth_sync_success_content_text)
        getString(R.string.notification_bluetooth_sync_success_title)
        getString(R.string.notification_bluetooth_battery_low_text)
        ReminderNotifier(this, "OvyBluetoothNotificationChannelId", secondChannelName, "")
        AppLogger.prefs(this).edit()
                .putBoolean("com.telreto.android.feature.account.reminderview.TRANSFER_FAILURE", true).apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // BaseActivity disposes the done-click stream added in onCreate with the screen's other
        // subscriptions.
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar home item follows the same path as the back key, saving the page before
        // stepping back.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the nextScreen of the first pairing thermometer page it finds. With no such page, or
     * when the lookup throws, it returns SKIP_PAIRING, logging the error if there was one.
     */
    override fun getPairingState(): PairingMode {
        try {
            // forEach is inline, so this return leaves getPairingState itself and not just the
            // lambda.
            adapter.views.forEach { view -> if (view is PairingBasalThermometerView) return (view as PairingBasalThermometerView).nextScreen }
        } catch (e: Exception) {
            AppLog.tree.error(e)
        }

        return PairingMode.SKIP_PAIRING
    }

    override fun setNextEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
    }

    /** The pages report their input here: a complete page (or a chosen purpose) enables next. */
    override fun setValid(valid: Boolean) = setNextEnabled(valid)

    override fun setPurposeSelected(selected: Boolean) = setNextEnabled(selected)

    /** A page that is answered by a single choice (the thermometer page) moves on by itself. */
    override fun navigateNext() = clickNext()

    /** The answers collected so far, as the next button reads and writes them. */
    var accountData: AccountData
        get() = builder
        set(value) {
            builder = value
        }

    fun currentAccountData(): AccountData = builder

    /**
     * Returning false keeps the options menu from being shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return false
    }

    /**
     * Goes through the button's click listener, so automatic advancing uses the same dispatch as a
     * tap.
     */
    override fun clickNext() {
        nextButton.performClick()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
