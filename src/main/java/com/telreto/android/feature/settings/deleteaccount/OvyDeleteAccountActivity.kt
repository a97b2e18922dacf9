package com.telreto.android.feature.settings.deleteaccount

import android.os.Bundle
import app.actionbar.ActionBarHelper
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityDeleteAccountBinding
import com.telreto.android.io.api.OvyApiInterface
import app.bluetooth.ActivityScopeHolder
import app.di2.DeleteAccountActivityInjector
import app.di2.DeleteAccountActivityMembersInjector
import app.alerts.AlertDialogFactory
import errors.ErrorHandler
import app.helpers.ComponentLocator
import javax.inject.Inject
import app.loading.LoadingDialogFactory
import app.di3.Navigator
import app.config.ConfigProvider
import app.radiorow.FancyRadioRow
import app.radiorow.FancyRadioRowFull
import app.rx.MainScheduler
import reasons.DeleteReason
import auth.SessionCoordinator as ErrorReporter
import app.signin.GoogleSignInHelper

class OvyDeleteAccountActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
        /** Read (and discarded) by the merged Java listeners when they reach this screen. */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityDeleteAccountBinding
    @Inject lateinit var repository: LoadingDialogFactory
    @Inject lateinit var accountHelper: AlertDialogFactory
    @Inject lateinit var apiService: OvyApiInterface
    @Inject lateinit var settingsHelper: GoogleSignInHelper
    @Inject lateinit var errorHandler: ErrorReporter
    @Inject lateinit var errorMessageHandler: ErrorHandler
    @Inject lateinit var tracker: ConfigProvider
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var mainScheduler: MainScheduler
    @Inject lateinit var actionBarHelper: ActionBarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The located component is cast to DeleteAccountActivityInjector; any other component type
        // fails here with a ClassCastException before injection.
        val injector = ComponentLocator.locateComponent(this)
            as DeleteAccountActivityInjector
        injector.activity = this

        val scopeHolder = ActivityScopeHolder()

        val component = DeleteAccountActivityMembersInjector(
            injector.appComponent,
            scopeHolder,
            injector.activity)

        // Injection must finish before any @Inject field is read below; lateinit fields throw if
        // touched earlier.
        component.injectMembers(this)
        googleSocialLogin = settingsHelper
        toastFactory = tracker
        ovyApiInterface = apiService

        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        actionBarHelper.showTitleResource(R.string.appbar_account_settings)

        // Each row's value is the enum ordinal, so reordering DeleteReason changes which value a
        // saved or sent selection maps to.
        binding.deleteRadioControl.populate(
            DeleteReason.values().map<DeleteReason, FancyRadioRow> {
                FancyRadioRowFull(
                    it.ordinal, getString(it.titleRes), getString(it.subtextRes))
            }.toTypedArray(), null)

        // Seeded from the control after populate with no preselection, then kept current by the
        // listener; the click handler reads this captured variable, not the control.
        var selectedValue = binding.deleteRadioControl.selectedValue

        binding.deleteRadioControl.setCheckChangedListener { value -> selectedValue = value }

        binding.deleteConfirmBtn.setOnClickListener {
                // Sends whatever is selected at tap time, including the initial value if the user
                // never changed the selection.
                accountHelper.deleteAccount(selectedValue) }
    }

    /**
     * The exit animation is set after super.finish() so it replaces the default transition for
     * this close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /** The injected loading dialog factory ([repository]), under the name the reset action reads. */
    val loadingDialogFactory: LoadingDialogFactory
        get() = repository

    /**
     * The session as the delete flow ends it (ActionRunnable kind 24, after the account is deleted):
     * errors go to the screen's error handler, clear() ends the session and returns to the app's start.
     */
    @JvmField
    val sessionHandler: ErrorHandler = object : ErrorHandler {
        override fun handle(throwable: Throwable) = errorMessageHandler.handle(throwable)

        override fun clear() = errorHandler.clearSession().also { (navigator as app.di3.ActivityNavigator).goToStart() }
    }

    /*
     * The injected members under the names the merged Java listeners read them by (ActionRunnable
     * kind 24, MultiClickListener kind 4); set right after injection.
     */
    lateinit var googleSocialLogin: GoogleSignInHelper
    lateinit var toastFactory: ConfigProvider
    lateinit var ovyApiInterface: OvyApiInterface
}
