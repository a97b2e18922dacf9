/*
 * Shows a caution dialog about unsaved changes: the negative button, labelled by a raw resource
 * id, gets DialogListener(4), which dismisses, and the discard button gets a DialogClickListener
 * built with 2 and this helper.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.telreto.android.R;

import app.dialog2.DialogClickListener;

import qd.a_2;

public final class UnsavedChangesDialog implements DialogHelper {

    public final Activity activity;

    public UnsavedChangesDialog(Activity activity) {
        a_2.n(activity, "activity");
        this.activity = activity;
    }

    public final void show() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.caution).setMessage(R.string.dialog_unsaved_changes_message).setNegativeButton(17039360, new DialogListener(4)).setPositiveButton(R.string.dialog_unsaved_changes_discard, new DialogClickListener(2, this)).show();
    }

}
