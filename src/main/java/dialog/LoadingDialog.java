/*
 * Wraps the handle of a shown loading dialog; dismiss passes straight to that handle to close it.
 */
package dialog;

import app.loading.LoadingDialogHandle;

/** A shown loading dialog (app.loading.LoadingDialogHandle). */
public final class LoadingDialog {
    public final LoadingDialogHandle handle;

    public LoadingDialog(LoadingDialogHandle handle) {
        this.handle = handle;
    }

    public void dismiss() {
        handle.dismiss();
    }
}
