/*
 * Shows the basal-thermometer pairing page inside a FrameLayout. Construction injects
 * dependencies, inflates the onboarding layout and adds it as a child. It wires the shop link to
 * ClickDispatcher and the pair and close buttons to PairingChoiceListener. applyToAccount turns
 * nextScreen into the account's basalThermometer flag. bindAccount tells AccountViewController
 * whether a thermometer is missing and logs the page view. setupUIConfig must run before
 * bindAccount.
 */
package app.account.setup

import views.ViewLookup
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.bluetooth.ClickDispatcher
import com.telreto.android.EuOvyApplication
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import com.telreto.android.ui.custom.button.FancyButtonRound
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.onboarding.nav.CompositeBridge
import app.onboarding.nav.PairingMode
import app.logging.TelreToConfiguration
import app.di3.AppServices

class PairingBasalThermometerView(context: Context) : FrameLayout(context, null), AccountSection {
    @Inject lateinit var accountViewController: AccountViewController
    @Inject lateinit var telreToConfiguration: TelreToConfiguration
    /**
     * lateinit: setupUIConfig must run before bindAccount, or reading uiConfig throws.
     */
    lateinit var uiConfig: AppServices
    private val disposables = CompositeDisposable()

    /**
     * Read by applyToAccount: PAIRING stores true, any other value, including this default, stores
     * false.
     */
    @JvmField var nextScreen: PairingMode = PairingMode.SKIP_PAIRING

    init {
        if (!isInEditMode) {
            val component = context.getSystemService("DaggerPairingBasalThermometerView") as CompositeBridge
            component.inject(this)
        }

        (telreToConfiguration as EuOvyApplication).eventCache

        // Inflating with a parent but attachToRoot false still builds layout params from this
        // FrameLayout, and the view is then added explicitly.
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.view_onboarding_bluetooth,
            this,
            false
        )
        addView(view)

        val closeBtn = ViewLookup.findChildView(view, R.id.closeBtn) as ImageView?
            ?: throw missingView(view, R.id.closeBtn)
        val pairThermometerBtn = ViewLookup.findChildView(view, R.id.pair_btn) as FancyButtonRound?
            ?: throw missingView(view, R.id.pair_btn)
        val shopNowLink = ViewLookup.findChildView(view, R.id.thermoShopTextView) as AppCompatTextView?
            ?: throw missingView(view, R.id.thermoShopTextView)
        val titleTextView = ViewLookup.findChildView(view, R.id.titleTextView) as TextView?
            ?: throw missingView(view, R.id.titleTextView)

        shopNowLink.setOnClickListener(ClickDispatcher(3, this, context))

        pairThermometerBtn.isEnabled = true
        pairThermometerBtn.setOnClickListener(PairingChoiceListener(this, 0))

        closeBtn.setOnClickListener(PairingChoiceListener(this, 1))
    }

    /**
     * Takes the inflated root because the lookups run on that child rather than on this view.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun applyToAccount(data: AccountData): AccountData {
        return data.copy(
            basalThermometer = nextScreen == PairingMode.PAIRING
        )
    }

    override fun bindAccount(data: AccountData, account: Boolean) {
        disposables.clear()
        // A null flag calls onThermometerMissing(false), false calls onThermometerMissing(true),
        // and true makes no call.
        data.basalThermometer?.let { basalThermometer ->
            if (!basalThermometer) {
                accountViewController.onThermometerMissing(true)
            }
        } ?: run {
            accountViewController.onThermometerMissing(false)
        }

        uiConfig.analytics.logEvent("onboarding_thermometer_shown", Bundle())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear keeps the composite reusable for a later bindAccount; this class adds nothing to
        // it.
        disposables.clear()
    }

    fun setupUIConfig(uiConfig: AppServices) {
        this.uiConfig = uiConfig
    }

     companion object {
         const val DEFAULT_VALUE: Int = 0
    }
}
