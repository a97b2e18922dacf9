package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Dialog built from the [DialogConfig] passed under [ARG_DIALOG]: title, copy and the call to
 * action as positive button. The listeners are plain fields set by whoever shows the dialog, so a
 * dialog recreated after a configuration change has none.
 */
class OvyDialogFragment : DialogFragment() {

    var positiveListener: (() -> Unit)? = null

    var negativeListener: (() -> Unit)? = null

    @JvmField
    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = requireArguments().getParcelable<DialogConfig>(ARG_DIALOG)!!
        isCancelable = config.isCancelable
        val builder = AlertDialog.Builder(requireContext())
        if (config.title != 0) builder.setTitle(config.title)
        if (config.copy != 0) builder.setMessage(config.copy)
        builder.setPositiveButton(if (config.cta != 0) config.cta else android.R.string.ok) { _, _ ->
            positiveListener?.invoke()
        }
        // The negative button is offered only when someone listens for it.
        if (negativeListener != null) {
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> negativeListener?.invoke() }
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    companion object {
        const val ARG_DIALOG = "ARG_DIALOG"
        const val TAG = "OvyDialogFragment"

        @JvmStatic
        fun newInstance(config: DialogConfig): OvyDialogFragment = OvyDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_DIALOG, config) }
        }
    }

    /* For Java callers (app.dialog.MultiClickListener): the members under the R8 names they use. */

    /** The configuration the dialog was shown with. */
    fun getConfig(): DialogConfig = requireArguments().getParcelable<DialogConfig>(ARG_DIALOG)!!

    /** getTargetFragment(); the flag is the strict-mode check of the original, not needed here. */
    @Suppress("DEPRECATION")
    fun w(logViolation: Boolean): androidx.fragment.app.w_2? = targetFragment?.let { androidx.fragment.app.w_2(it) }

    /** getTargetRequestCode(). */
    @Suppress("DEPRECATION")
    fun x(): Int = targetRequestCode

    /** requireContext(). */
    fun Z(): android.content.Context = requireContext()

    /** DialogFragment.dismissInternal(allowStateLoss, fromOnDismiss): closes the dialog. */
    fun f0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
