/*
 * Finishes the pregnancy test activity it holds when a dialog button is clicked, with the kind
 * fixed at construction choosing the steps taken.
 */
package app.taltador;

import kotlin.jvm.internal.Intrinsics;

import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;

/**
 * Dialog button listener that closes the pregnancy test screen; the second kind dismisses the dialog first
 */
public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {

    public DialogDismissListener(OvyVelmemexTaltaDorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    @Override
    public final void onClick(android.content.DialogInterface di, int which){
        final OvyVelmemexTaltaDorActivity activity = this.activity;

        // Kind 0 finishes without touching the dialog; every other value, not just 1, takes the
        // branch that dismisses it before finishing.
        if (this.kind == 0) {
            activity.finish();

        } else {
            Intrinsics.checkNotNullParameter(activity, "this$0");

            di.dismiss();

            activity.finish();
        }
    }

    public final OvyVelmemexTaltaDorActivity activity;
}
