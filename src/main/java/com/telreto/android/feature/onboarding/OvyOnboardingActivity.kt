package com.telreto.android.feature.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import b2.BluetoothPreferences
import cb.ActionMapper
import cd.UploadSuccessHandler
import com.telreto.android.R
import com.telreto.android.databinding.ActivityOnboardingBinding
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Accounts
import com.telreto.android.ui.custom.CustomViewPager
import com.telreto.android.ui.custom.button.FancyButtonRound
import gf.DataTransferPreferences
import gf.NotificationChannelCreator
import gf.ReminderPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.onboarding.nav.OnboardingPagerAdapter as OnboardingAdapter
import app.onboarding.nav.OnboardingPageChangeListener
import kf.OnboardingComponent
import kf.OnboardingPresenter
import oc.AppStateHolder
import app.logging.TelreToConfiguration
import oc.OvyInit
import app.actionbar.ActionBarHelper
import app.account.setup.AccountViewController
import app.account.setup.AccountSection
import app.account.setup.InjectableActivity
import rd.ClickHandler
import app.account.setup.PairingBasalThermometerView
import ug.ErrorLogger
import logging.AppLog
import app.bottomsheet.BaseActivity

/**
 * Multi-page onboarding; pages share one AccountData that is carried forward as the user moves
 * between them.
 */
class OvyOnboardingActivity : BaseActivity(), AccountViewController, InjectableActivity, OnboardingPresenter.Callbacks {

    var skipButton: TextView? = null

    lateinit var builder: AccountData

    lateinit var nextButton: FancyButtonRound

    lateinit var doneClicks: PublishSubject<AccountData>

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var telreToConfiguration: TelreToConfiguration

    @Inject
    lateinit var actionBarHelper: ActionBarHelper

    lateinit var viewPager: CustomViewPager
    lateinit var adapter: OnboardingAdapter
    lateinit var component: OnboardingComponent
    lateinit var binding: ActivityOnboardingBinding

    val doneObservable: Observable<AccountData>
        get() = doneClicks.hide()

    /**
     * These service names resolve to the onboarding component so page views can reach it through
     * their context; every other name falls through to the platform.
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
     * Saves the current page's input into builder before stepping back, so edits survive returning
     * to a page; on the first page it closes normally.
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

        // Without a current subscription there is nothing to onboard, so the activity finishes
        // before any other setup.
        val currentSubscription = AppStateHolder.getInstance()
                .subscription
                .value
                .currentSubscription() ?: run {
            finish()
            return
        }

        // The answers collected by the pages are cleared so every run starts them empty.
        builder = Accounts.toOnBoardingDataBuilder(currentSubscription)
                .copy(fertilityGoal = null, contraceptiveMethod = null, lastPeriodDate = null)

        // The component must be built and injected before presenter, telreToConfiguration or
        // actionBarHelper are touched below.
        component = (OvyInit.forActivity(this) as OnboardingComponent.Builder)
                .subscription(currentSubscription)
                .activity(this)
                .build() as OnboardingComponent
        component.inject(this)

        setContentView(binding.root)

        viewPager = binding.activityOnboardingPager
        nextButton = binding.activityOnboardingNext
        doneClicks = PublishSubject.create()

        presenter.appFacade = getAnalytics()
        // Each done event is mapped through the presenter, then handled on its scheduler; failures
        // go to the error logger.
        presenter.disposables.add(doneObservable
                .map(ActionMapper(presenter, 8))
                .observeOn(presenter.scheduler)
                .subscribe(UploadSuccessHandler(presenter, this, 7), ErrorLogger))

        actionBarHelper.setTitle("")
        actionBarHelper.show()
        actionBarHelper.toolbar().hideBackButton()
        actionBarHelper.toolbar().hideTitle()

        skipButton = actionBarHelper.toolbar().view().findViewById(R.id.onboardingSkipBtn)
        val onboardingActionBarTv = actionBarHelper.toolbar().view().findViewById<TextView>(R.id.onboardingActionBarTv)
        actionBarHelper.toolbar().show()

        val launchedFromPartner = BluetoothPreferences[this].getBoolean("spOvyLaunchedFromFunke", false)
        adapter = OnboardingAdapter(builder, getAnalytics(), telreToConfiguration, launchedFromPartner)
        // Keeps all pages alive so their views and pairing state are kept while paging.
        viewPager.offscreenPageLimit = adapter.pages.size
        // Swiping is off; pages change only through the next and back handling.
        viewPager.setPagingEnabled(false)
        viewPager.adapter = adapter

        val facade = getAnalytics()
        val listener = OnboardingPageChangeListener(facade, this)
        viewPager.addOnPageChangeListener(listener)
        // Posted because the listener is not called for the page shown first; this tracks and
        // binds page 0 once layout has run.
        viewPager.post({ listener.onPageSelected(0) })

        nextButton.setOnClickListener(ClickHandler(this, facade, 6))

        val bundle = Bundle()
        facade.analyticsTracker().logEvent("onboarding_started", bundle)
        facade.eventTracker().logEvent("onboarding_started", bundle)

        // Reminder and transfer preferences are all switched on at the start of onboarding.
        ReminderPreferences(this, 0).setEnabled(true)
        DataTransferPreferences(this).setEnabled(true)
        ReminderPreferences(this, 1).setEnabled(true)

        val channelName = getString(R.string.notification_bluetooth_channel_name)
        getString(R.string.notification_bluetooth_sync_error_title)
        getString(R.string.notification_bluetooth_sync_error_content_text)
        getString(R.string.notification_bluetooth_sync_upload_error_title)
        getString(R.string.notification_bluetooth_sync_upload_error_content_text)
        getString(R.string.notification_bluetooth_sync_success_title)
        getString(R.string.notification_bluetooth_sync_success_content_text)
        getString(R.string.notification_bluetooth_sync_success_title)
        getString(R.string.notification_bluetooth_battery_low_text)
        // Both blocks create the same channel id with the same name; the repeated getString calls
        // discard their results.
        NotificationChannelCreator(this, "OvyBluetoothNotificationChannelId", channelName)
        BluetoothPreferences[this].edit()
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
        NotificationChannelCreator(this, "OvyBluetoothNotificationChannelId", secondChannelName)
        BluetoothPreferences[this].edit()
                .putBoolean("com.telreto.android.feature.account.reminderview.TRANSFER_FAILURE", true).apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the presenter's subscriptions, including the done-click stream added in
        // onCreate.
        presenter.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar home arrow behaves like the back button, stepping one page back.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks the pairing page for its state; if no such page exists or reading it throws, pairing
     * counts as skipped.
     */
    override fun getPairingState(): OnboardingPresenter.PairingState {
        try {
            adapter.views.forEach { view -> if (view is PairingBasalThermometerView) return (view as PairingBasalThermometerView).pairingState }
        } catch (e: Exception) {
            AppLog.logException(e)
        }

        return OnboardingPresenter.PairingState.SKIP_PAIRING
    }

    override fun setNextEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
    }

    /**
     * Returning false keeps the options menu from being shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun clickNext() {
        nextButton.performClick()
    }
}
