package errors

import android.app.Activity
import app.alerts.AlertDialogFactory
import app.config.ApplicationType
import com.telreto.android.R
import session.SessionHandler
import timber.log.Timber
import toasts.ToastFactory

/**
 * The error handler of one activity: logs the error and tells the user through the activity's
 * toasts.
 */
class ActivityErrorHandler(
    val activity: Activity,
    val alertDialogFactory: AlertDialogFactory,
    val toastFactory: ToastFactory,
    val applicationType: ApplicationType,
    val sessionHandler: SessionHandler
) : ErrorHandler2(activity, alertDialogFactory, toastFactory, applicationType, sessionHandler) {

    override fun handle(throwable: Throwable) {
        Timber.e(throwable)
        toastFactory.showToast(R.string.error_generic)
    }
}
