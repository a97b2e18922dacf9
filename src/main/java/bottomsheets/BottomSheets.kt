/*
 * Callers build the title, colour and action list; this only assembles and shows the sheet.
 */
package bottomsheets

import androidx.fragment.app.FragmentActivity
import app.bottomsheet.ActionsBottomSheet
import app.bottomsheet.CallbackReceiver
import app.bottomsheet.LabelProvider

/** Opens the actions bottom sheet; the chosen action goes to the receiver's setCallbacks. */
object BottomSheets {

    @JvmStatic
    fun show(activity: FragmentActivity, title: String, backgroundColor: Int, actions: List<*>, receiver: CallbackReceiver) {
        val sheet = ActionsBottomSheet()
        sheet.actionDelegate = receiver
        sheet.title = title
        // Every action is cast to LabelProvider, so an element of another type throws
        // ClassCastException here.
        sheet.actions = actions.map { it as LabelProvider }
        sheet.backgroundColor = backgroundColor
        sheet.show(activity.supportFragmentManager, "actions")
    }
}
