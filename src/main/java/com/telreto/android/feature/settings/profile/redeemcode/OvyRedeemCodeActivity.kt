/*
 * Runs the screen where a user types a redeem code. It binds the input, info text and done button,
 * and shows the keyboard on the input. Each text change is mapped, handed to a side-effect
 * consumer, mapped again and filtered by distinctUntilChanged before it reaches the subscriber.
 * The subscription goes into the activity's disposables. The info text reports the stored
 * account's premium state.
 */
package com.telreto.android.feature.settings.profile.redeemcode

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.cycle4.AccountRepository
import app.bottomsheet.BaseActivity
import textwatch.TextChangeObservable as TextChangesObservable
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound
import app.logging.AppConfig
import app.ui.consumers.ConsumerAdapter
import app.ui.consumers.RedeemCodeLambda
import settings.dispatch.SettingsDispatchFunction
import app.account.state.InteractorLambda
import ui.listener.SwitchingClickListener
import operators.DoOnEachObservable
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import rx.SchedulerProvider
import app.settings.ActionConsumer
import premium.PremiumHandler

class OvyRedeemCodeActivity : BaseActivity() {

    lateinit var editText: EditText
    lateinit var doneButton: FancyButtonRound
    lateinit var infoText: TextView
    // The app's subscription view model, set in onCreate; the done button and a redeemed code use it.
    lateinit var premiumHandler: PremiumHandler

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = DEFAULT_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_code)
        editText = findViewById(R.id.redeemCodeEditText)
        infoText = findViewById(R.id.redeemInfoText)
        doneButton = findViewById(R.id.redeemCodeDone)
        // The cast throws ClassCastException if the configured subscriptions object is not a
        // PremiumHandler.
        premiumHandler = AppConfig.config.subscriptions() as PremiumHandler

        getAnalytics().toolbar().setTitle(R.string.settings_redeem_code)
        getAnalytics().keyboardHelper.value.showKeyboard(editText)

        // Text changes are mapped, passed to the activity, mapped again and only distinct results are delivered
        val textChanges = DoOnEachObservable(
            TextChangesObservable(editText).map(SettingsDispatchFunction(2, InteractorLambda.TEXT_MAPPER)),
            ActionConsumer(29, RedeemCodeLambda(this, 0)),
            SchedulerProvider.DEFAULT_CONSUMER,
            SchedulerProvider.DEFAULT_ACTION
        )
        // After distinctUntilChanged, the first consumer runs only when a mapped result differs
        // from the one before it. The second consumer receives stream errors.
        val disposable = textChanges
            .map(SettingsDispatchFunction(1, InteractorLambda.RESULT_MAPPER))
            .distinctUntilChanged()
            .subscribe(ConsumerAdapter(0, RedeemCodeLambda(this, 1)), ConsumerAdapter(1, RedeemCodeLambda(this, 2)))

        // Adding the subscription to disposables ties it to the activity's shared collection
        // rather than leaving it unreferenced.
        disposables.add(disposable)

        doneButton.setOnClickListener(SwitchingClickListener(23, this))


        // The comparison with true treats a missing account or a null status as not premium.
        val hasValidPremium = (AppConfig.config.accountRepository() as AccountRepository).account()?.subscriptionStatusValid == true
        if (hasValidPremium) {
            infoText.visibility = View.VISIBLE
            infoText.text = getString(R.string.redeem_code_already_premium)
        } else if((AppConfig.config.accountRepository() as AccountRepository).account()?.forcePremiumExpiration != null) {
            infoText.visibility = View.VISIBLE
            // SHORT localized style makes the date's layout depend on the device locale.
            val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            val date = format.format(
                (AppConfig.config.accountRepository() as AccountRepository).account()?.forcePremiumExpiration
            ).toString()
            infoText.text = getString(R.string.redeem_code_info, date)
        } else {
            // GONE also frees the view's layout space, not just its visibility.
            infoText.visibility = View.GONE
        }

    }

    override fun finish() {
        super.finish()
        // The transition is set after super.finish so that it applies to this activity's exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

}
