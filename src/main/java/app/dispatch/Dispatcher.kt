package app.dispatch

import android.widget.EditText
import app.account.setup.AverageCycleLengthView
import app.account.setup.LastPeriodDateView

/**
 * Runs when the "I don't know" box of an onboarding page changes: the page gives up the input
 * focus, so no keyboard stays open for a value that is no longer asked for. [kind] 0 is the
 * cycle-length page, 1 the last-period page.
 */
class Dispatcher(private val kind: Int, private val page: Any) : (Any?) -> Unit {

    override fun invoke(checked: Any?) {
        when (kind) {
            0 -> {
                val view = page as AverageCycleLengthView
                view.keyboardHandler.hideKeyboard(view.binding.inner as EditText)
            }
            else -> (page as LastPeriodDateView).clearFocus()
        }
    }
}
