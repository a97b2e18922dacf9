/*
 * Steps the graph screen's selection one position back or forward in reaction to an emitted item,
 * with the direction fixed by the class id given at construction. The selection is never changed
 * here: the new index goes to the selection's listener, and only when it stays within min and max.
 */
package app.dispatch2;

import com.telreto.android.feature.graph.OvyGraphActivity;
import functions.Consumer;
import intrinsics.Intrinsics;
import listeners.IndexListener;
import selection.Selection;

public final class GraphStepListener implements Consumer {

    /**
     * Fixed at construction, so one instance always steps the same way.
     */
    public final int $r8$classId;
    public final OvyGraphActivity activity;

    public GraphStepListener(OvyGraphActivity activity, int classId) {
        this.$r8$classId = classId;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Class id 0 steps the selection back, any other id steps it forward
        switch ($r8$classId) {
            case 0: {
                int i = OvyGraphActivity.defaultValue;
                OvyGraphActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                GraphViewModel presenter = activity.getPresenter();
                Selection selection = presenter.selection;

                // Step back one position unless already at the lower bound
                if (selection.getIndex() > selection.min) {
                    // Example: index 3 with min 0 passes 2 to the listener; at index 0 with min 0
                    // the listener is not called.
                    int newIndex = selection.getIndex() - 1;
                    ((IndexListener) selection.listener).onIndexChanged(newIndex);
                }

                presenter.selection = selection;
                return;
            }
            default: {
                int i2 = OvyGraphActivity.defaultValue;
                OvyGraphActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");

                GraphViewModel presenter2 = activity2.getPresenter();
                Selection selection = presenter2.selection;

                // Step forward one position unless already at the upper bound
                if (selection.getIndex() < selection.max) {
                    // Example: index 4 with max 5 passes 5 to the listener; at index 5 the
                    // listener is not called.
                    int newIndex = selection.getIndex() + 1;
                    ((IndexListener) selection.listener).onIndexChanged(newIndex);
                }

                presenter2.selection = selection;
                return;
            }
        }
    }
}
