/*
 * Wraps one of three deferred actions in a Runnable, chosen by kind and applied to target with the
 * enabled flag. Kind 0 stores a pause flag on a PendingRequests. Kind 1 toggles an active state on
 * a c_2. Any other kind shows or hides a loading text on a CycleViewWithPager.
 */
package app.dispatch;

import android.widget.TextView;

import androidx.camera.core.CameraControl;

import com.telreto.android.feature.home.cycle.CycleViewWithPager;

import m0.i_2;
import qd.a_2;
import w.c_2;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final boolean enabled;
    /**
     * run() casts this to the type that kind implies, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public TaskRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0:
                PendingRequests pendingRequests = (PendingRequests) target;
                boolean paused = enabled;
                pendingRequests.paused = paused;
                // Only a pause that arrives while phase is 2 calls apply(false); other phases just
                // keep the flag.
                if (paused && pendingRequests.phase == 2) {
                    pendingRequests.apply(false);
                    return;
                }
                return;
            case 1:
                c_2 control = (c_2) target;
                // Returns early when the state already equals enabled, so repeated calls with the
                // same value do nothing.
                if (control.c != enabled) {
                    control.c = enabled;
                    if (enabled) {
                        if (control.d) {
                            CategoryArticleItem item = (CategoryArticleItem) control.e;
                            item.executor.execute(new ItemTask(item, 0));
                            control.d = false;
                            return;
                        }
                        return;
                    }
                    i_2 completer = (i_2) control.h;
                    // On deactivation, any stored completer fails with OperationCanceledException
                    // and is then cleared.
                    if (completer != null) {
                        completer.b(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                        control.h = null;
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1 ends up here.
            default:
                CycleViewWithPager this$0 = (CycleViewWithPager) target;
                int defaultValue = CycleViewWithPager.defaultValue;
                a_2.n(this$0, "this$0");
                TextView loadingContainerText = this$0.views.loadingContainerText;
                a_2.m(loadingContainerText, "loadingContainerText");
                // 0 is View.VISIBLE and 8 is View.GONE, so disabling removes the text from layout.
                loadingContainerText.setVisibility(enabled ? 0 : 8);
                return;
        }
    }
}
