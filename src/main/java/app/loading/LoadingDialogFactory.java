package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.telreto.android.R;

/**
 * Builds a non-cancelable square loading dialog and wraps it in a handle, even when no dialog
 * could be shown.
 */
public final class LoadingDialogFactory {

    public final Activity activity;

    public LoadingDialogFactory(final Activity activity) {
        this.activity = activity;
    }

    public final LoadingDialogHandle showLoadingDialog() {
        final Activity activity = this.activity;
        Dialog dialog = null;
        // No dialog is created for a missing or finishing activity; the returned handle then holds
        // null and its dismiss does nothing.
        if (activity != null && !activity.isFinishing()) {
            dialog = new Dialog(activity, R.style.LoadingDialog);
            // Back press and outside taps cannot close the dialog, so only the handle's dismiss
            // removes it.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
            final View view = View.inflate(activity, com.telreto.android.R.layout.loading_dialog, null);
            final int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.loading_dialog_size);
            // The content is sized square from one dimension, used for both width and height.
            dialog.addContentView(view, new ViewGroup.LayoutParams(dimensionPixelSize, dimensionPixelSize));
            dialog.show();
        }

        return new LoadingDialogHandle(dialog);
    }

    /** The loading dialog as the screens ask for it before a request (create). */
    public final LoadingDialogHandle create() {
        return showLoadingDialog();
    }

    /** The loading dialog as the screens ask for it before a request (createHandle). */
    public final LoadingDialogHandle createHandle() {
        return showLoadingDialog();
    }

    /** Shows the loading dialog for a block of work (BaseActivity.runWithErrorHandling); finish() on the handle ends it. */
    public final LoadingDialogHandle startTransaction() {
        return showLoadingDialog();
    }

    /** The loading dialog as the profile editors ask for it before a request (showLoading). */
    public final LoadingDialogHandle showLoading() {
        return showLoadingDialog();
    }
}
