/*
 * Runs a code entry screen: typing in the field enables or disables the done button, and an info
 * line shows either a premium notice or the subscription expiry date. onCreate has to find the
 * views before anything else, because the text pipeline and updateRedeemInfo both use the lateinit
 * fields. finish adds an exit animation.
 */
package com.telreto.android.feature.settings.profile.redeemcode

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import b2.premiumPreferences
import com.telreto.android.R
import com.telreto.android.ui.custom.button.FancyButtonRound
import mc.b_2
import oc.AppConfig
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import ri.a_2
import yg.BaseActivity
import yi.h_2
import yi.i_2
import yi.y_2

class RedeemCodeActivity : BaseActivity() {

  /**
   * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var editText: EditText
  lateinit var doneButton: FancyButtonRound
  lateinit var infoText: TextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_redeem_code)
    editText = findViewById(R.id.redeemCodeEditText)
    infoText = findViewById(R.id.redeemInfoText)
    doneButton = findViewById(R.id.redeemCodeDone)

    component().toolbar().setTitle(R.string.settings_redeem_code)

    component()
      .textInputBinder()
      .bind(editText)

    // Text changes of the code field drive the done button
    disposables.a(
      h_2(
        y_2(
          i_2(
            y_2(b_2(editText)) { text -> text.toString() },
            { redeemable -> doneButton.setEnabled(redeemable.isNotBlank()) }
          ),
          { redeemable -> redeemable.trim() }
        )
      ).s({ }, { }, a_2.c, a_2.d)
    )

    doneButton.setOnClickListener {
      LoadingDialog.show(this)
    }

    updateRedeemInfo()
  }

  /**
   * The premium flag takes priority over any subscription date. Without the flag, the info text is
   * hidden when there is no expiration date.
   */
  fun updateRedeemInfo() {
    val preferences = AppConfig.config.application.premiumPreferences()
    if (preferences.getBoolean("jklfasjdfasfasdf", false)) {
      infoText.visibility = View.VISIBLE
      infoText.text = getString(R.string.redeem_code_already_premium)
    } else {
      if (AppConfig.config.subscriptions.subscriptionInfo()?.expirationDate == null) {
        infoText.visibility = View.GONE
      } else {
        infoText.visibility = View.VISIBLE

        // SHORT style formats the date in the device locale's compact form before it is placed
        // into the info string.
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        val dateStr = formatter.format(AppConfig.config.subscriptions.subscriptionInfo()?.expirationDate).toString()
        infoText.setText(getString(R.string.redeem_code_info, dateStr))
      }
    }
  }

  override fun finish() {
    super.finish()
    // Runs after super.finish() so the leaving screen slides out to the right.
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
  }

  companion object
}
