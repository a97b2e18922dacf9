package alerts;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.alerts.AlertDialogFactory;
import kotlin.jvm.functions.Function1;

/** Builds the app's alert dialogs on the activity it was created for. */
public class AlertDialogFactoryImpl implements AlertDialogFactory {
    public final Activity activity;

    public AlertDialogFactoryImpl(Activity activity) {
        this.activity = activity;
    }

    /** An information dialog with an OK button that only closes it. */
    public final AlertDialog show(CharSequence title, CharSequence message) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A dialog with a positive and an optional negative button; each runs its action (when given)
     * with the dialog. A null title shows none.
     */
    public final AlertDialog showDialog(CharSequence title, CharSequence message, CharSequence positiveText,
            CharSequence negativeText, Function1<? super DialogInterface, ?> onPositive,
            Function1<? super DialogInterface, ?> onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(positiveText, listener(onPositive));
        if (title != null) {
            builder.setTitle(title);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, listener(onNegative));
        }
        return builder.show();
    }

    private static DialogInterface.OnClickListener listener(Function1<? super DialogInterface, ?> action) {
        if (action == null) {
            return null;
        }
        return (dialog, which) -> action.invoke(dialog);
    }
}
