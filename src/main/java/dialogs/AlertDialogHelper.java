/*
 * Builds and shows dialogs for an activity through the h_2 builder. showAlertFromResources turns
 * two string resource ids into text and hands it to showAlert, which attaches DialogListener(0),
 * whose code 0 only dismisses, then recolors the three button slots after show(). showConfirm adds
 * the title, the message and each button only when its text is non-null, and the Function1
 * overload wraps both functions as b_2 before delegating.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.telreto.android.R;

import app.ui.panel.h_2;
import app.ui.panel.i_2;
import app.alerts.AlertDialogFactory;

import nk.b_2;
import kotlin.jvm.functions.Function1;

import qd.a_2;

public final class AlertDialogHelper extends alerts.AlertDialogFactoryImpl implements AlertDialogFactory {
    public final Activity activity;

    public AlertDialogHelper(Activity activity) {
        super(activity);
        a_2.n(activity, "activity");
        this.activity = activity;
    }

    public final i_2 showAlertFromResources(int dialogTitle, int dialogMessage) {
        Context context = this.activity;
        String title = context.getString(dialogTitle);
        a_2.m(title, "getString(...)");
        String message = context.getString(dialogMessage);
        a_2.m(message, "getString(...)");
        return showAlert(title, message);
    }

    public final i_2 showAlert(String dialogTitle, String dialogMessage) {
        h_2 builder = new h_2(this.activity);
        builder.n(dialogTitle);

        DialogListener onOKClickListener = new DialogListener(0);
        builder.k(dialogMessage);
        builder.l(onOKClickListener);

        i_2 dialog = builder.e();
        dialog.show();
        // -1, -2 and -3 are the positive, negative and neutral button indices of DialogInterface;
        // each gets the surface_on_primary color resolved against the activity.
        TextView button = dialog.c(-1);
        Object theme = w0.f_2.a;
        button.setTextColor(x0.d_2.a(this.activity, R.color.surface_on_primary));
        button = dialog.c(-2);
        button.setTextColor(x0.d_2.a(this.activity, R.color.surface_on_primary));
        button = dialog.c(-3);
        button.setTextColor(x0.d_2.a(this.activity, R.color.surface_on_primary));
        return dialog;
    }

    public final i_2 showConfirm(String title, String message, String positiveText, String negativeText, b_2 positiveClickAction, b_2 negativeClickAction) {

        // Both actions are checked even when their button text is null and the action would never
        // be attached.
        a_2.n(positiveClickAction, "positiveClickAction");
        a_2.n(negativeClickAction, "negativeClickAction");
        h_2 builder = new h_2(this.activity, R.style.AppCompatAlertDialogStyle);
        if (title != null) {
            builder.n(title);
        }

        if (message != null) {
            builder.k(message);
        }

        if (positiveText != null) {
            ActionClickListener positiveListener = new ActionClickListener(0, positiveClickAction);
            builder.m(positiveText, positiveListener);
        }

        if (negativeText != null) {
            ActionClickListener negativeListener = new ActionClickListener(1, negativeClickAction);
            // The negative button is set by writing the builder's S params directly: i takes the
            // text and j the listener, whose code 1 routes clicks to the negative branch.
            f.d_2 alertParams = (f.d_2) builder.S;
            alertParams.i = negativeText;
            alertParams.j = negativeListener;
        }

        i_2 dialog = builder.e();
        dialog.show();
        return dialog;
    }

    /** showConfirm for click actions given as plain Kotlin functions. */
    public final i_2 showConfirm(String title, String message, String positiveText, String negativeText, Function1 positiveClickAction, Function1 negativeClickAction) {
        // Method references adapt each Function1 to b_2, so the six-argument overload above does
        // all the work.
        b_2 positive = positiveClickAction::invoke;
        b_2 negative = negativeClickAction::invoke;
        return showConfirm(title, message, positiveText, negativeText, positive, negative);
    }
}
