package app.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.DialogConfig
import app.dialog.OvyDialogFragment

/**
 * Shows an [OvyDialogFragment] for a [DialogConfig] and hands it back, so the caller can set its
 * listeners.
 */
object SchedulerProvider {

    @JvmStatic
    fun show(activity: AppCompatActivity, config: DialogConfig): OvyDialogFragment {
        val dialog = OvyDialogFragment.newInstance(config)
        dialog.show(activity.supportFragmentManager, OvyDialogFragment.TAG)
        return dialog
    }

    @JvmStatic
    fun show(fragment: Fragment, config: DialogConfig): OvyDialogFragment {
        val dialog = OvyDialogFragment.newInstance(config)
        dialog.show(fragment.childFragmentManager, OvyDialogFragment.TAG)
        return dialog
    }
}
