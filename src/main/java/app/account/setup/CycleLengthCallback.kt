package app.account.setup

import android.os.Bundle
import android.widget.EditText

/**
 * The cycle-length page's stream steps, picked by [kind]: 0 maps the typed text to whether it is a
 * length within the page's bounds; 1 takes the "I don't know" box and, when it is checked, empties
 * the field and closes the keyboard; 2 takes the page's validity (a valid length or the box
 * checked), passes it to the screen and logs the choice when it is valid.
 */
class CycleLengthCallback(private val view: AverageCycleLengthView, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val length = value.toString().toIntOrNull() ?: return false
                return length in view.minAverageCycleLength..view.maxAverageCycleLength
            }
            1 -> if (value as Boolean) {
                val field = view.binding.inner as EditText
                field.setText("")
                view.keyboardHandler.hideKeyboard(field)
            }
            else -> {
                val valid = value as Boolean
                if (valid) {
                    view.uiConfig!!.analytics.logEvent("onboarding_cyclelength_chosen", Bundle())
                    view.uiConfig!!.reminderScheduler.logEvent(Bundle(), "onboarding_cyclelength_chosen")
                }
                view.accountViewController.setValid(valid)
            }
        }
        return Unit
    }
}
