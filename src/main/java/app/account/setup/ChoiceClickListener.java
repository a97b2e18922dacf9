/*
 * Turns a click on one of three choices into a call to the owner's applyChecks with exactly one
 * flag set, so the clicked choice is marked and the other two are cleared. Index 0 sets the first
 * flag, index 1 the second, and any other index the third.
 */
package app.account.setup;

import android.view.View;

import com.telreto.android.feature.account.HowCanOvyHelpMeView;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final HowCanOvyHelpMeView owner;
    public final int index;

    public ChoiceClickListener(HowCanOvyHelpMeView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Each click passes a fixed true, so clicking an option that is already chosen keeps it
        // chosen instead of toggling it off.
        switch (this.index) {
            case 0:
                int requestCode = HowCanOvyHelpMeView.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.applyChecks(true, false, false);
                return;
            case 1:
                int requestCode2 = HowCanOvyHelpMeView.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.applyChecks(false, true, false);
                return;
            default:
                int requestCode3 = HowCanOvyHelpMeView.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.applyChecks(false, false, true);
                return;
        }
    }
}
