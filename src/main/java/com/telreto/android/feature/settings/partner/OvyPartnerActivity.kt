/*
 * Sets up the partner-sharing settings screen: after inflating the layout it observes the partner
 * list held in the view model's state, subscribes to subscription changes on the main scheduler,
 * asks for a fresh premium status and then starts ListPartnersFlow. showPartners rebuilds the
 * visible rows from a given partner list and reads binding, so it relies on onCreate having
 * inflated the layout first.
 */
package com.telreto.android.feature.settings.partner

import android.os.Bundle
import app.logging.AppConfig
import backstack.BackStackEntry
import app.bottomsheet.BaseActivity
import com.telreto.android.R
import com.telreto.android.databinding.ActivityPartnerBinding
import app.di2.StubBuilderC
import dispatch.AppDispatchers
import app.helpers.ComponentLocator
import listeners.SearchCloseListener
import app.ovy.partner.ListPartnersFlow
import app.ovy.partner.PartnerViewModel
import premium.SubscriptionViewModel

class OvyPartnerActivity : BaseActivity(), app.ovy.partner.PartnersHost {
    /**
     * Built on first access with this activity as its host; partnerState below is the first
     * reader.
     */
    val viewModel: PartnerViewModel by lazy {
        PartnerViewModel(this)
    }

    lateinit var binding: ActivityPartnerBinding

    fun partnerState() = viewModel.state

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inherited field, set to this screen's fixed source name before anything else runs.
        pendingSourceName = "TelreTo_Sharecyclewithpartner"

        // The result is discarded, so the cast only checks the located component's type and throws
        // ClassCastException if it is not a StubBuilderC.
        ComponentLocator.locateComponent(this) as StubBuilderC

        binding = ActivityPartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getAnalytics().actionBarHelper().showTitleResource(R.string.title_partner)
        // Observed with this activity as owner.
        partnerState().partners.observe(this@OvyPartnerActivity, SearchCloseListener(6, this@OvyPartnerActivity))
        // Delivered on the main scheduler, and errors go to the shared errorConsumer instead of
        // the subscriber.
        val subsChanged = (AppConfig.config.subscriptions() as SubscriptionViewModel)
            .observeSubscriptions()
            .observeOn(AppConfig.config.mainScheduler())
            .subscribe(
                BackStackEntry(3, this),
                AppDispatchers.errorConsumer)
        // Kept in the inherited disposables so it is held with the activity's other subscriptions.
        disposables.add(subsChanged)
        // The add button waits for a premium status; the plan request publishes one.
        (AppConfig.config.subscriptions() as SubscriptionViewModel).updatePremiumStatus("Partner screen", false)
        // Started only after the observers above are attached.
        launchTask(ListPartnersFlow(this, null))
    }

    override fun finish() {
        super.finish()
        // Plays the left-to-right slide when the screen closes.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /** Notices and the share sheet for the partner flows. */
    val components: app.ovy.partner.PartnerComponents by lazy { app.ovy.partner.PartnerComponents(this) }

    /** One row per partner: the name, and a control that asks before deleting the partner. */
    override fun showPartners(partners: List<com.telreto.android.protobuf.Cycle.Partner>) {
        val list = binding.partnerList
        // Clearing first makes repeated calls replace the rows instead of appending; an empty list
        // leaves the container empty.
        list.removeAllViews()
        // One dialog lambda is shared by all rows, and each PartnerConfirmLambda pairs it with its
        // own row and partner.
        val confirmDelete = app.ovy.partner.PartnerDeleteDialogLambda(this)
        for (partner in partners) {
            val row = app.ovy.partner.PartnerDisplayView(this)
            row.label.text = partner.name
            row.setHandler(app.ovy.partner.PartnerConfirmLambda(confirmDelete, row, partner))
            list.addView(row)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
