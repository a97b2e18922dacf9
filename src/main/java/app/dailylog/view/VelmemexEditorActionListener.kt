/*
 * Handles keyboard actions on the daily log temperature input. Done, Next and Previous hide the
 * keyboard and move focus from the edit text to its container, then return true so the default
 * action is skipped. Any other action returns false.
 */
package app.dailylog.view

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.extensions.hideKeyboard

class VelmemexEditorActionListener(
    val option: DailyLogBasalBodyTemperatureView
) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_PREVIOUS -> {
                // The view's context must be an Activity, or the cast throws before the keyboard
                // is hidden.
                with(option) {
                    (context as Activity).hideKeyboard()
                    with(option.binding) {
                        temperatureEditText.clearFocus()
                        temperatureContainer.requestFocus()
                    }
                }
                true
            }
            else -> {
                false
            }
        }
    }

}
