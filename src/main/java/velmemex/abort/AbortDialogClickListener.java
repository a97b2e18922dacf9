/*
 * Handles the buttons of the reset-pregnancy-mode dialog. Id 0 starts ResetPregnancyModeTask in
 * the background and closes the dialog; any other id closes the dialog and finishes the activity.
 */
package velmemex.abort;

import android.content.DialogInterface;

import async.BackgroundExecutors;

import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;

import runtime.Intrinsics;

public final class AbortDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final OvyVelmemexAbortActivity activity;

    public AbortDialogClickListener(OvyVelmemexAbortActivity ovyVelmemexAbortActivity, int i) {
        this.id = i;
        this.activity = ovyVelmemexAbortActivity;
    }

    private final void confirmReset(DialogInterface dialogInterface, int i) {
        int i2 = OvyVelmemexAbortActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        BackgroundExecutors.launch(this.activity, null, new ResetPregnancyModeTask(this.activity, null), 3);
        // Dismissed after the launch call, so only the dialog goes and the activity stays open.
        dialogInterface.dismiss();
    }

    private final void dismissAndFinish(DialogInterface dialogInterface, int i) {
        int i2 = OvyVelmemexAbortActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        dialogInterface.dismiss();
        // Cancel leaves the screen as well as the dialog, since the abort activity finishes here.
        this.activity.finish();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index from Android is ignored; only the id chosen when the dialog was built
        // decides the action.
        switch (this.id) {
            case 0:
                confirmReset(dialogInterface, i);
                return;
            default:
                dismissAndFinish(dialogInterface, i);
                return;
        }
    }
}
