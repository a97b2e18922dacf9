/*
 * Account-setup section asking whether the user uses contraception, with yes, no and
 * no-but-until-last-cycle choices as radio buttons inside clickable rows. The owner sets services
 * with setupUIConfig, calls bindAccount to load stored values and wire click handling, and later
 * calls applyToAccount to copy the choice back into the account data. Each selection goes through
 * selectRadioButton, which keeps one option checked and reports validity to the account view
 * controller.
 */
package com.telreto.android.feature.account

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.ScrollView
import b9.AppDispatchers
import com.jakewharton.rxbinding3.view.clicks
import com.telreto.android.R
import com.telreto.android.io.model.AccountData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.velmemex.binding.AreYouUsingContraceptiveBinding
import app.logging.AppConfig
import app.alerts.AlertDialogFactory
import app.di3.AppServices
import app.account.setup.AccountSection
import app.account.setup.AccountViewController
import app.account.setup.AreYouUsingInjector
import app.settings.ActionConsumer

class AreYouUsingContraceptiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(
    context,
    attrs
), AccountSection {
    /**
     * Must be set through setupUIConfig before bindAccount runs with the last-cycle option shown,
     * since that path dereferences it with !!.
     */
    private var uiConfig: AppServices? = null
    /**
     * Holds the click subscriptions made in bindAccount; it is cleared rather than disposed, so
     * later binds can add to it again.
     */
    private val disposables = CompositeDisposable()
    var binding: AreYouUsingContraceptiveBinding

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var accountViewController: AccountViewController

    init {
        // Injection is skipped in layout preview, so the injected fields stay uninitialized there;
        // otherwise the context must serve an injector under this service name.
        if (!isInEditMode) {
            (context.getSystemService("DaggerAreYouUsingContraceptiveView") as AreYouUsingInjector)
                .inject(this)
        }
        LayoutInflater.from(context).inflate(R.layout.view_are_you_using_contraceptive, this)

        binding = AreYouUsingContraceptiveBinding.bind(this)
        // Initialized before its context is read for the info text on the next line.
        AppConfig.config.initialize()
        binding.infoText.text = AppConfig.config.context.getString(R.string.view_are_you_using_contraceptive_info_text)
        // Tapping anywhere in a row selects that row's radio button.
        binding.viewAreYouUsingContraceptiveYesLayout.setOnClickListener { selectRadioButton(binding.viewAreYouUsingContraceptiveYesRadioButton) }
        binding.viewAreYouUsingContraceptiveNoLayout.setOnClickListener { selectRadioButton(binding.viewAreYouUsingContraceptiveNoRadioButton) }
        binding.viewAreYouUsingContraceptiveNoButLastCycleLayout.setOnClickListener { selectRadioButton(binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton) }
    }

    /**
     * Example: with only the last-cycle button checked, contraceptive is false and
     * contraceptiveUpToLastCycle is true; with yes checked, they are true and false.
     */
    override fun applyToAccount(accountData: AccountData): AccountData =
        accountData.copy(
            // Fails when no option is selected
            contraceptive = when {
                binding.viewAreYouUsingContraceptiveYesRadioButton.isChecked -> true
                binding.viewAreYouUsingContraceptiveNoRadioButton.isChecked -> false
                else -> (if (binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton.isChecked) false else null)!!
            },
            contraceptiveUpToLastCycle = binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton.isChecked
        )

    override fun bindAccount(accountData: AccountData, showTrackContraceptive: Boolean) {
        val contraceptiveUpToLastCycle = accountData.contraceptiveUpToLastCycle
        val isUsingContraceptive = accountData.contraceptive

        (when {
            // Last cycle wins only when that option is shown, so contraceptiveUpToLastCycle true
            // with contraceptive false and the option hidden selects No. A null contraceptive
            // selects nothing and marks the section invalid.
            contraceptiveUpToLastCycle == true && showTrackContraceptive -> binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton
            isUsingContraceptive == true -> binding.viewAreYouUsingContraceptiveYesRadioButton
            isUsingContraceptive != null -> binding.viewAreYouUsingContraceptiveNoRadioButton
            else -> null
        })?.let { selectRadioButton(it) } ?: accountViewController.setValid(false)

        // The last-cycle row and its divider are shown or hidden together by the same flag.
        binding.viewAreYouUsingContraceptiveNoButLastCycleLayout.visibility = if (showTrackContraceptive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.viewAreYouUsingContraceptiveNoButLastCycleLayoutDivider.root.visibility = if (showTrackContraceptive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Drops the subscriptions from a previous bind, so repeated binds don't stack click
        // handlers.
        disposables.clear()
        disposables.add(
            binding.viewAreYouUsingContraceptiveYesRadioButton.clicks().share()
                .subscribe(ActionConsumer(0) { selectRadioButton(binding.viewAreYouUsingContraceptiveYesRadioButton) }, AppDispatchers.errorHandler)
        )
        disposables.add(
            binding.viewAreYouUsingContraceptiveNoRadioButton.clicks().share()
                .subscribe(ActionConsumer(0) { selectRadioButton(binding.viewAreYouUsingContraceptiveNoRadioButton) }, AppDispatchers.errorHandler)
        )
        // The hidden last-cycle button gets no click subscription.
        if (showTrackContraceptive) {
            disposables.add(
                binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton.clicks().share()
                    .subscribe(ActionConsumer(0) { selectRadioButton(binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton) }, AppDispatchers.errorHandler)
            )
        }
        // Logs the shown event to both services on every bind with the option visible.
        if (showTrackContraceptive) {
            uiConfig!!.analytics.logEvent("onboarding_contraception_shown", Bundle())
            uiConfig!!.reminderScheduler.logEvent(Bundle(), "onboarding_contraception_shown")
        }
    }

    /**
     * Checks the button whose id matches and unchecks the others, then marks the section valid
     * when any button is checked; a null argument throws.
     */
    private fun selectRadioButton(checked: RadioButton?) {
        binding.viewAreYouUsingContraceptiveYesRadioButton.isChecked = binding.viewAreYouUsingContraceptiveYesRadioButton.id == checked!!.id
        binding.viewAreYouUsingContraceptiveNoRadioButton.isChecked = binding.viewAreYouUsingContraceptiveNoRadioButton.id == checked.id
        binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton.isChecked = binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton.id == checked.id
        accountViewController.setValid(binding.viewAreYouUsingContraceptiveYesRadioButton.isChecked || binding.viewAreYouUsingContraceptiveNoRadioButton.isChecked || binding.viewAreYouUsingContraceptiveNoButLastCycleRadioButton.isChecked)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops click handling while detached; the next bindAccount subscribes again.
        disposables.clear()
    }

    fun setupUIConfig(uiConfig: AppServices?) {
        this.uiConfig = uiConfig
    }
}
