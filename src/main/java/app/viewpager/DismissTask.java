package app.viewpager;

import android.app.AlertDialog;
import android.app.Dialog;

import io.reactivex.android.MainThreadDisposable;

/**
 * Disposal action that either unregisters a page listener from its pager or dismisses a dialog
 */
public final class DismissTask extends MainThreadDisposable {
    public final int kind;
    public final Object target;

    /**
     * Constructor for PagerListener usage
     */
    public DismissTask(PagerListener l){
        super();

        this.kind = 0;
        this.target = l;
    }

    /**
     * Constructor for alert usage
     */
    public DismissTask(AlertDialog alert){
        super();

        this.kind = 1;
        this.target = alert;
    }

    /**
     * Runs when this task is disposed
     */
    @Override
    public final void onDispose(){
        // Kind 0 is set only by the pager listener constructor and kind 1 only by the alert
        // constructor, so each cast below matches the type passed in.
        switch (this.kind){
            case 0: {
                PagerListener listener = (PagerListener)this.target;
                listener.pager.unregisterOnPageChangeCallback(listener);
                break;
            }
            case 1: {
                Dialog dialog = (Dialog)this.target;
                // Dismissing a dialog that is already gone has no effect here, so a second
                // disposal does nothing.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
