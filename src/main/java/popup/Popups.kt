package popup

import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogConfig
import app.dialog.OvyDialogFragment
import app.popup.SchedulerProvider

/** Shows the popup for the config over the activity and hands it back, so its actions can be set. */
fun showPopup(activity: AppCompatActivity, config: DialogConfig): OvyDialogFragment =
    SchedulerProvider.show(activity, config)

/** The action of the popup's positive button. */
var OvyDialogFragment.onPositiveClick: (() -> Unit)?
    get() = positiveListener
    set(value) {
        positiveListener = value
    }
