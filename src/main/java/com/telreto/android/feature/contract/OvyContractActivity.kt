/*
 * Shows a screen where the user must tick a terms checkbox before a done button can send the
 * signed contract version to the account API. onCreate inflates the binding, runs field injection
 * through a subcomponent, and only then wires the action bar, the terms link, the done click and
 * the checkbox, because every injected field is null until injection. The done click shows a
 * loading dialog, patches the account on an IO thread and handles the result on the injected main
 * scheduler. finish plays a slide animation on exit.
 */
package com.telreto.android.feature.contract

import android.os.Bundle
import android.view.LayoutInflater
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import app.cycle3.CycleRepository as CycleApiInterface
import app.device.DeviceConfigurationProvider
import app.helpers.ComponentLocator
import app.actionbar.ActionBarHelper
import app.di3.Navigator
import app.di2.ContactActivityInjector
import app.loading.LoadingDialogFactory
import app.bottomsheet.BaseActivity
import errors.ErrorHandler
import databinding.ActivityContractBinding
import app.di2.ContractActivitySubcomponent
import javax.inject.Inject
import app.bluetooth.ActivityScopeHolder
import app.logging.AppConfig
import app.rx.MainScheduler
import io.reactivex.schedulers.Schedulers
import legal.bindTermsLink

/**
 * Activity that lets the user accept amended terms of agreement.
 */
class OvyContractActivity : BaseActivity() {

    @Inject
    @JvmField
    var deviceConfigurationProvider: DeviceConfigurationProvider? = null

    @Inject
    @JvmField
    var actionBarHelper: ActionBarHelper? = null

    @Inject
    @JvmField
    var navigator: Navigator? = null

    @Inject
    @JvmField
    var cycleApiInterface: CycleApiInterface? = null

    @Inject
    @JvmField
    var loadingDialogFactory: LoadingDialogFactory? = null

    @Inject
    @JvmField
    var errorHandler: ErrorHandler? = null

    @Inject
    @JvmField
    var mainScheduler: MainScheduler? = null

    override fun finish() {
        super.finish()

        // Called after super.finish so that the exit uses these slide animations instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    lateinit var binding: ActivityContractBinding

    companion object {
        @Suppress("unused")
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater: LayoutInflater = this.layoutInflater
        val rootBinding = ActivityContractBinding.inflate(layoutInflater, null, false)
        setContentView(rootBinding.root)
        binding = rootBinding
        // The activity component must be a ContactActivityInjector, or this cast throws
        // ClassCastException; the activity is set on it before the subcomponent is built.
        val injector = ComponentLocator.getActivityComponent(this) as ContactActivityInjector
        injector.activity = this
        // Field injection happens here, so the !! accesses below would throw NullPointerException
        // if they ran before this line.
        ContractActivitySubcomponent(injector.appComponent, ActivityScopeHolder(), this).injectContractActivity(this)

        actionBarHelper!!.setTitle(R.string.title_updated_contract)
        actionBarHelper!!.actionBar.setDisplayHomeAsUpEnabled(false)

        bindTermsLink(binding.activityContractLaw, navigator!!)

        // Signs the current contract version; once the account has it the user goes on to home.
        binding.activityContractDone.setOnClickListener {
            // The dialog is kept so doFinally can dismiss it after either success or error.
            val loadingDialog = loadingDialogFactory!!.showLoadingDialog()
            // The patch body sets only signedContractVersion, read from the device configuration
            // when the button is clicked.
            val signed = AccountData(signedContractVersion = deviceConfigurationProvider!!.signedContractVersion)
            // The subscription is added to the disposables container inherited from BaseActivity;
            // success opens the home pager and errors go to the error handler.
            disposables.add(AppConfig.config.api.patchMyAccount(signed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainScheduler!!)
                    .doFinally { loadingDialog.dismiss() }
                    .subscribe({ navigator!!.openHomeViewPager() }, { errorHandler!!.handle(it) }))
        }
        // The listener is attached before the programmatic click below, so the done button follows
        // the initial checked state.
        binding.activityContractLawCheck.setOnCheckedChangeListener { _, isChecked ->
            binding.activityContractDone.isEnabled = isChecked
        }

        // Click by default
        binding.activityContractLawCheck.performClick()

        // setOnClickListener replaces any earlier click listener on this view, so if bindTermsLink
        // set one, this listener takes its place.
        binding.activityContractLaw.setOnClickListener {
            navigator!!.openTermsOfUse()
        }
    }
}
