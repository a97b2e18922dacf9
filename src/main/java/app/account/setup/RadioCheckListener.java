/*
 * Forwards a checked-state change of one of three buttons to the owner's applyChecks. The new
 * state goes in the slot given by index (0, 1, or any other value for the third), and false goes
 * in the other two.
 */
package app.account.setup;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.telreto.android.feature.account.HowCanOvyHelpMeView;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HowCanOvyHelpMeView owner;
    public final int index;

    public RadioCheckListener(HowCanOvyHelpMeView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                int requestCode = HowCanOvyHelpMeView.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Unlike a click, unchecking passes false here, so applyChecks then receives all
                // three flags false.
                this.owner.applyChecks(z, false, false);
                break;
            case 1:
                int requestCode2 = HowCanOvyHelpMeView.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.applyChecks(false, z, false);
                break;
            default:
                int requestCode3 = HowCanOvyHelpMeView.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.applyChecks(false, false, z);
                break;
        }
    }
}
