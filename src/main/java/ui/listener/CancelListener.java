package ui.listener;

import android.content.DialogInterface;

import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;

/**
 * Cancel listener of a screen's dialog, the kind telling the screens apart. Kind 1: the cycle
 * report's loading dialog while offline data uploads; cancelling drops the upload and shows retry.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (kind == 1) {
            OvyWelsaVoActivity activity = (OvyWelsaVoActivity) target;
            activity.getDisposables().clear();
            activity.setRetryVisible(true);
            activity.setContentVisible(false);
        }
    }
}
