package base

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Lets the keyboard's done key submit a form: it clicks [doneButton], so a disabled button
 * ignores it as it would ignore a tap.
 */
class EditorActionListener(private val doneButton: View) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        if (doneButton.isEnabled) {
            doneButton.performClick()
        }
        return true
    }
}
