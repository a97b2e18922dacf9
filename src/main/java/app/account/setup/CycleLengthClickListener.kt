package app.account.setup

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

/**
 * Clicks on the cycle-length page: [kind] 0 is the page around the field and closes the keyboard,
 * 1 is the field itself, which unchecks "I don't know" so a typed length counts.
 */
class CycleLengthClickListener(private val view: AverageCycleLengthView, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> view.keyboardHandler.hideKeyboard(view.binding.inner as EditText)
            else -> (view.binding.action as CheckBox).isChecked = false
        }
    }
}
