/*
 * Lets the user pick one of three purposes (wish for child, cycle tracking, cycle tracking NFP) as
 * a scrolling section of account setup. The constructor gets its dependencies from an injector
 * found through the context, then inflates the layout, wires the check listeners and shows only
 * the choices listed in telreToConfiguration.purposes. bindAccount turns AccountData.purpose into
 * check states and passes them to applyChecks. applyChecks sets the checks without firing
 * listeners, tells accountViewController whether any purpose is chosen, may log an onboarding
 * event and, for NFP, may open an info dialog. applyToAccount reads the checks back into a copy of
 * the account.
 */
package com.telreto.android.feature.account

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.Purpose

import com.telreto.android.databinding.ViewHowCanOvyHelpMeBinding
import app.logging.TelreToConfiguration
import app.dialog.ListItemStyleFactory
import app.di3.AppServices
import app.account.setup.AccountSection
import app.account.setup.AccountViewController
import app.account.setup.ChoiceClickListener
import app.account.setup.HelpViewCallback
import app.account.setup.RadioCheckListener
import app.account.setup.ViewAction0 as ViewAction
import storage.ParcelWriter
import app.popup.SchedulerProvider

class HowCanOvyHelpMeView : ScrollView, AccountSection {
    /**
     * Assigned by the injector in the constructor; after each applyChecks call it is told whether
     * any purpose is checked.
     */
    lateinit var accountViewController: AccountViewController
    lateinit var telreToConfiguration: TelreToConfiguration
    /**
     * Set only through setupUIConfig; applyChecks dereferences it with !! when it logs the
     * onboarding event.
     */
    private var appServices: AppServices? = null
    /**
     * Kept as fields so that applyChecks can reattach the same instances after detaching them.
     */
    private val wishForChildListener = RadioCheckListener(this, 0)
    private val cycleTrackingListener = RadioCheckListener(this, 1)
    private val nfpListener = RadioCheckListener(this, 2)
    @JvmField val views: ViewHowCanOvyHelpMeBinding
    private var onboarding = false
    /**
     * Counts applyChecks calls; the onboarding event is logged only while it is 1, so the first
     * call (count 0) never logs.
     */
    private var updateCount = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Injection is skipped in the layout editor preview.
        if (!isInEditMode) {
            // Look up the injector exposed by the context
            val ovyApplicationContentsViewEntryPoint =
                context.getSystemService("DaggerHowCanOvyHelpMeView") as HelpViewCallback
            // Inject this view's dependencies
            ovyApplicationContentsViewEntryPoint.attach(this)
        }

        LayoutInflater.from(context).inflate(R.layout.view_how_can_ovy_help_me, this)

        val viewBinding = ViewHowCanOvyHelpMeBinding.bind(this)
        views = viewBinding
        viewBinding.wishForChildRadioButton.setOnCheckedChangeListener(wishForChildListener)
        views.cycleTrackingRadioButton.setOnCheckedChangeListener(cycleTrackingListener)
        views.group.setOnCheckedChangeListener(nfpListener)

        // This relies on the injection above having set telreToConfiguration.
        val purposes = telreToConfiguration.purposes
        // The divider follows the CYCLE_TRACKING option, like the container below it.
        views.divider.root.setVisibility(if (purposes.contains(Purpose.CYCLE_TRACKING)) View.VISIBLE else View.GONE)
        views.wishForChildLayout.setVisibility(if (purposes.contains(Purpose.WISH_FOR_CHILD)) View.VISIBLE else View.GONE)
        views.wishForChildLayout.setOnClickListener(ChoiceClickListener(this, 0))
        views.container.setVisibility(if (purposes.contains(Purpose.CYCLE_TRACKING)) View.VISIBLE else View.GONE)
        views.container.setOnClickListener(ChoiceClickListener(this, 1))
        views.cycleTrackingNfpLayout.setVisibility(if (purposes.contains(Purpose.CYCLE_TRACKING_NFP)) View.VISIBLE else View.GONE)
        views.cycleTrackingNfpLayout.setOnClickListener(ChoiceClickListener(this, 2))
    }

    /**
     * The first checked button in this order wins, and with none checked the purpose becomes null.
     * For example, if only the NFP button is checked, the copy gets CYCLE_TRACKING_NFP.
     */
    override fun applyToAccount(accountData: AccountData): AccountData {
        return accountData.copy(
            purpose = when {
                views.wishForChildRadioButton.isChecked -> Purpose.WISH_FOR_CHILD
                views.cycleTrackingRadioButton.isChecked -> Purpose.CYCLE_TRACKING
                views.group.isChecked -> Purpose.CYCLE_TRACKING_NFP
                else -> null
            }
        )

    }

    override fun bindAccount(accountData: AccountData, onboarding: Boolean) {
        var wishForChildChecked: Boolean
        var cycleTrackingChecked: Boolean
        var nfpChecked: Boolean

        val purpose = accountData.purpose
        // A purpose whose layout is hidden leaves every box unchecked. For example, a stored
        // CYCLE_TRACKING_NFP with that option missing from the configuration gives false, false,
        // false, and setPurposeSelected(false).
        val checked = purpose != null
        this.onboarding = onboarding
        wishForChildChecked =
            checked && purpose == Purpose.WISH_FOR_CHILD && views.wishForChildLayout.visibility == View.VISIBLE
        cycleTrackingChecked =
            checked && purpose == Purpose.CYCLE_TRACKING && views.container.visibility == View.VISIBLE
        nfpChecked =
            checked && purpose == Purpose.CYCLE_TRACKING_NFP && views.cycleTrackingNfpLayout.visibility == View.VISIBLE
        this.applyChecks(wishForChildChecked, cycleTrackingChecked, nfpChecked)
    }

    fun applyChecks(
        wishForChild: Boolean,
        cycleTracking: Boolean,
        cycleTrackingNfp: Boolean
    ) {
        // Detaching first keeps the programmatic setChecked calls below from reaching the
        // RadioCheckListener callbacks; the same listeners are reattached afterwards.
        views.wishForChildRadioButton.setOnCheckedChangeListener(null)
        views.cycleTrackingRadioButton.setOnCheckedChangeListener(null)
        views.group.setOnCheckedChangeListener(null)

        views.wishForChildRadioButton.setChecked(wishForChild)
        views.cycleTrackingRadioButton.setChecked(cycleTracking)
        views.group.setChecked(cycleTrackingNfp)

        views.wishForChildRadioButton.setOnCheckedChangeListener(wishForChildListener)
        views.cycleTrackingRadioButton.setOnCheckedChangeListener(cycleTrackingListener)
        views.group.setOnCheckedChangeListener(nfpListener)

        accountViewController.setPurposeSelected(wishForChild || cycleTracking || cycleTrackingNfp)
        // With onboarding true, this requires setupUIConfig to have been called before the second
        // applyChecks call.
        if (onboarding && updateCount == 1) {
            appServices!!.analytics.logEvent("onboarding_purpose_chosen", Bundle())
            appServices!!.reminderScheduler.logEvent(Bundle(), "onboarding_purpose_chosen")
        }

        val cfg = ListItemStyleFactory.dialogConfig()
        val prefs = ParcelWriter.preferencesFor(this.context)
        // If the current "show again" flag is still true (or unset) while the default shared
        // preferences hold false, that false is copied into the current preferences.
        if (prefs.getBoolean(cfg.showAgainKey, true)) {
            val legacyPrefs = PreferenceManager.getDefaultSharedPreferences(this.context)
            val currentPrefs = ParcelWriter.preferencesFor(this.context)
            if (!legacyPrefs.getBoolean(cfg.showAgainKey, true)) {
                currentPrefs.edit().putBoolean(cfg.showAgainKey, false).apply()
            }
        }
        // The dialog needs the view's context to be an AppCompatActivity; otherwise the cast
        // throws ClassCastException.
        if (cycleTrackingNfp && ParcelWriter.preferencesFor(this.context)
                .getBoolean(cfg.showAgainKey, true)
        ) {
            val appPendingIntent = SchedulerProvider.show(
                context as AppCompatActivity,
                ListItemStyleFactory.dialogConfig()
            )
            appPendingIntent.positiveListener = ViewAction(this, 0) as () -> Unit
            val dialogStyle = appPendingIntent
            dialogStyle.dismissListener = ViewAction(this, 1) as () -> Unit
        }
        // Incremented on every call, including calls that log nothing or show no dialog.
        updateCount++
    }

    fun setupUIConfig(analytics: AppServices?) {
        appServices = analytics
    }

    /** Whether confirming the NFP info dialog moves on to the next page; no screen sets it yet. */
    @JvmField var shouldNavigate = false

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
