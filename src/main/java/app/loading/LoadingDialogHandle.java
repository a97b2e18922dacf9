package app.loading;

import android.app.Dialog;

import logging.LogFactory;

/**
 * Dismissing is idempotent: after the first call the dialog reference is cleared, so later calls
 * do nothing.
 */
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
            LogFactory.instance.logException(e);
        }
        this.dialog = null;
    }
}
