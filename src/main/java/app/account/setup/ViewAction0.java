/*
 * Runs one of two no-argument actions on a HowCanOvyHelpMeView, chosen by index. Index 0 turns the
 * account controller's loading state on and navigates to the next step only when the owner's
 * shouldNavigate is set. Any other index turns loading off and unchecks the RadioButton held in
 * views.group. invoke runs the action and returns Unit.
 */
package app.account.setup;

import android.widget.RadioButton;

import com.telreto.android.feature.account.HowCanOvyHelpMeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAction0 extends Lambda implements Function0 {
    public final HowCanOvyHelpMeView owner;
    public final int index;

    public ViewAction0(HowCanOvyHelpMeView owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    public final void runAction() {
        switch (this.index) {
            case 0:
                this.owner.getAccountViewController().setLoading(true);
                if (this.owner.shouldNavigate) {
                    this.owner.getAccountViewController().navigateNext();
                    return;
                }
                return;
            default:
                this.owner.getAccountViewController().setLoading(false);
                ((RadioButton) this.owner.views.group).setChecked(false);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
