package com.telreto.android.feature.contract

import android.os.Bundle
import android.view.LayoutInflater
import com.telreto.android.R
import com.telreto.android.feature.registration.RegistrationActivity
import app.cycle3.CycleRepository as CycleApiInterface
import ki.v_2
import core.AppComponentHolder
import app.actionbar.ActionBarHelper
import app.di3.ActivityNavigator
import presenter.ContractPresenter
import app.loading.LoadingDialogFactory
import app.bottomsheet.BaseActivity
import format.ActivityFormatter
import databinding.ActivityContractBinding
import contract.ContractComponent
import javax.inject.Inject

/**
 * Activity that lets the user accept amended terms of agreement.
 */
class OvyContractActivity : BaseActivity() {

    @Inject
    lateinit var presenter: ContractPresenter

    @Inject
    @JvmField
    var actionBarHelper: ActionBarHelper? = null

    @Inject
    @JvmField
    var navigator: ActivityNavigator? = null

    @Inject
    lateinit var router: CycleApiInterface

    @Inject
    lateinit var trackingHelper: LoadingDialogFactory

    @Inject
    lateinit var analyticsHelper: ActivityFormatter

    /**
     * The closing transition is set after super.finish() so it replaces the default exit animation
     * for this screen.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    lateinit var component: v_2
    lateinit var binding: ActivityContractBinding

    companion object {
        @Suppress("unused")
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    /**
     * Order matters: the binding is stored before injection, and injection must finish before any
     * injected field below is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater: LayoutInflater = this.layoutInflater
        val rootBinding = ActivityContractBinding.inflate(layoutInflater, null, false)
        setContentView(rootBinding.root)
        binding = rootBinding
        ((AppComponentHolder[this] as ContractComponent.Builder)
                .plus(this)
                .build() as ContractComponent)
                .inject(this)

        actionBarHelper!!.setTitle(R.string.title_updated_contract)
        actionBarHelper!!.actionBar.f(false)

        // Needs a non-null navigator, so injection must already have run.
        RegistrationActivity.linkLegalText(this, binding.activityContractLaw, navigator!!)

        binding.activityContractDone.setOnClickListener {
            presenter.accept()
        }
        // The listener is attached before the programmatic click below, so the presenter receives
        // the initial checked state.
        binding.activityContractLawCheck.setOnCheckedChangeListener { _, isChecked ->
            presenter.observeAccept(isChecked)
        }

        // Click by default
        binding.activityContractLawCheck.performClick()

        // Set after linkLegalText, so this listener is the one left on the law text.
        binding.activityContractLaw.setOnClickListener {
            presenter.navigate()
        }
    }
}
