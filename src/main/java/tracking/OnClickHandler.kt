package tracking

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import com.telreto.android.R
import state.SwitchState

/**
 * The privacy policy's tracking button: each tap flips the opt-in, stores it under
 * "privacyOptIn" and relabels the button with the opposite action.
 */
class OnClickHandler(
    private val optIn: SwitchState,
    private val preferences: SharedPreferences,
    private val activity: Activity,
    private val button: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        optIn.enabled = !optIn.enabled
        preferences.edit().putBoolean("privacyOptIn", optIn.enabled).apply()
        button.text = activity.getString(
            if (optIn.enabled) R.string.tracking_deactivate else R.string.tracking_activate
        )
    }
}
