package alertdialog

import alerts.AlertDialogFactoryImpl
import app.alerts.AlertDialogFactory

/** A dialog whose positive button runs [onPositive]; the negative button only closes it. */
fun AlertDialogFactory.showDialog(
    title: CharSequence?,
    message: CharSequence,
    positiveText: CharSequence,
    negativeText: CharSequence?,
    onPositive: () -> Unit
) = (this as AlertDialogFactoryImpl).showDialog(title, message, positiveText, negativeText, { onPositive() }, null)
