/*
 * Wraps a no-argument Kotlin function as a View click listener, tagged with an integer id that
 * picks which branch of onClick runs. Every branch invokes the stored function: ids 0 and 3 to 8,
 * and any unlisted id, check first that it is non-null, id 1 skips the call when it is null, and
 * id 2 calls it with no check.
 */
package app.radiorow;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 8 have their own case, and anything else, negatives
     * included, falls to default.
     */
    public final int id;
    public final Function0 listener;

    public ActionClickListener(Function0 action, int id) {
        this.id = id;
        this.listener = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Function0 action = this.listener;
        // Each id belongs to a different call site; all of them run the action
        switch (id) {
            case 0:
                // Throws with this parameter name when the action is null, so the failure is
                // reported before invoke is reached.
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            case 1:
                // Only this branch tolerates a null action, turning the click into a no-op.
                if (action != null) {
                    action.invoke();
                }
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(action, "$handler");
                action.invoke();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(action, "$handler");
                action.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(action, "$onIconClickListener");
                action.invoke();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(action, "$onClick");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$click");
                action.invoke();
                return;
        }
    }
}
