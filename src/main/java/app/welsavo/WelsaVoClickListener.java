/*
 * Handles two clicks on the WelsaVo settings screen, selected by the id given at construction. Id
 * 0 makes the activity's loading dialog cancelable by back press but not by touching outside,
 * attaches a CancelListener and then starts the offline upload. Any other id reloads the WelsaVo
 * data.
 */
package app.welsavo;

import android.app.Dialog;
import android.view.View;

import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;

import app.loading.LoadingDialogHandle;

import ui.listener.CancelListener;

public final class WelsaVoClickListener implements View.OnClickListener {
    public final int id;
    public final OvyWelsaVoActivity welsaVoActivity;

    public WelsaVoClickListener(OvyWelsaVoActivity welsaVoActivity,int value) {
        this.id = value;
        this.welsaVoActivity = welsaVoActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (id){
            case 0->{
                OvyWelsaVoActivity activity = welsaVoActivity;

                int i = OvyWelsaVoActivity.initialFlag;
                qd.a_2.n(activity, "this$0");
                LoadingDialogHandle loadingDialogHandle = activity.loadingDialog;
                // A null loadingDialog or a null inner dialog skips only this setup, and
                // uploadOfflineData still runs below.
                if (loadingDialogHandle != null) {
                    Dialog dialog = loadingDialogHandle.dialog;
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                    Dialog dialog2 = loadingDialogHandle.dialog;
                    if (dialog2 != null) {
                        dialog2.setCanceledOnTouchOutside(false);
                    }
                }
                LoadingDialogHandle loadingDialogHandle2 = activity.loadingDialog;
                // The instanceof test on an already typed field lets only a non-null handle
                // through.
                LoadingDialogHandle loadingDialogHandle3 = loadingDialogHandle2 instanceof LoadingDialogHandle ? loadingDialogHandle2 : null;
                if (loadingDialogHandle3 != null) {
                    Dialog dialog3 = loadingDialogHandle3.dialog;
                    if (dialog3 != null) {
                        // The listener is attached before the upload starts, so a cancel during
                        // the upload reaches it.
                        dialog3.setOnCancelListener(new CancelListener(1, activity));
                    }
                }
                activity.uploadOfflineData();
            }
            default -> {
                // load only
                OvyWelsaVoActivity ovyWelsaVoActivity = welsaVoActivity;

                int i = OvyWelsaVoActivity.initialFlag;
                qd.a_2.n(ovyWelsaVoActivity, "this$0");
                // Any id other than 0, negatives included, reaches this reload, which receives
                // null as its argument.
                ovyWelsaVoActivity.loadWelsaVo(null);
            }
        }
    }
}
