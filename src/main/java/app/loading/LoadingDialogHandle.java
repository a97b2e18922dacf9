/*
 * Holds the dialog shown for a loading state, which may be null, and closes it on request; finish
 * and dismiss do the same work.
 */
package app.loading;

import android.app.Dialog;

import timber.log.Timber;

public final class LoadingDialogHandle implements Dismissable {

    public Dialog dialog;

    public LoadingDialogHandle(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void dismiss() {
        try {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Cleared even after a failed dismiss, so a second call skips the dialog.
        this.dialog = null;
    }

    /** Ends the block of work started with LoadingDialogFactory.startTransaction: dismisses the dialog. */
    public final void finish() {
        dismiss();
    }
}
