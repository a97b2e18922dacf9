package toasts

/**
 * Shows short messages to the user; the activity's error handler and list actions use it.
 */
interface ToastFactory {
    /** Shows the string resource [resId] as a toast. */
    fun showToast(resId: Int)
}
