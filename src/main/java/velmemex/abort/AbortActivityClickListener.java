/*
 * Handles clicks on the abort screen, with the id given at construction choosing the action. Id 0
 * asks the user to confirm a pregnancy-mode reset in an AlertDialog whose buttons use
 * AbortDialogClickListener; any other id starts AbortTask through BackgroundExecutors.launch.
 */
package velmemex.abort;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import async.BackgroundExecutors;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;

import runtime.Intrinsics;

public final class AbortActivityClickListener implements View.OnClickListener {
    public final int id;
    public final OvyVelmemexAbortActivity activity;

    public AbortActivityClickListener(OvyVelmemexAbortActivity ovyVelmemexAbortActivity, int i) {
        this.id = i;
        this.activity = ovyVelmemexAbortActivity;
    }

    private final void launchAbort(View view) {
        int i = OvyVelmemexAbortActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The task is built with the activity, so it works against the screen that received the
        // click.
        BackgroundExecutors.launch(this.activity, null, new AbortTask(this.activity, null), 3);
    }

    private final void showResetPregnancyModeDialog(View view) {
        int i = OvyVelmemexAbortActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        OvyVelmemexAbortActivity ovyVelmemexAbortActivity = this.activity;
        // The positive button gets listener id 0, which starts the reset; the negative gets id 1,
        // which dismisses and finishes the activity. Being cancelable, the dialog can be closed
        // with back without either action.
        AlertDialog create = new AlertDialog.Builder(ovyVelmemexAbortActivity).setCancelable(true).setMessage(ovyVelmemexAbortActivity.getString(R.string.dialog_message_reset_pregnancy_mode)).setPositiveButton(ovyVelmemexAbortActivity.getString(R.string.reset_pregnancy_mode_switch), new AbortDialogClickListener(ovyVelmemexAbortActivity, 0)).setNegativeButton(ovyVelmemexAbortActivity.getString(R.string.cancel), new AbortDialogClickListener(ovyVelmemexAbortActivity, 1)).create();
        create.show();
        // Buttons exist only once show has built the dialog, so these lookups must follow it; -2
        // is the negative and -1 the positive button.
        TextView button = create.getButton(-2);
        TextView button2 = create.getButton(-1);
        button.setAllCaps(false);
        button2.setAllCaps(false);
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                showResetPregnancyModeDialog(view);
                return;
            default:
                launchAbort(view);
                return;
        }
    }
}
