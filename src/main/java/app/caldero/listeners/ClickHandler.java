/*
 * Serves as a one-argument callback for OvyCaldeRoActivity, and the kind chosen at construction
 * fixes what it does. Kind 0 takes an Integer and hides or shows the activity's support action
 * bar. Kind 1 takes an Account2, converts it with Accounts.toOnBoardingDataBuilder and binds it
 * into the HowCanOvyHelpMeView held as thirdView of the binding's horizontalRecycler. Every other
 * kind passes a Throwable to the activity's error handler. Kind 1 needs the activity's binding to
 * be set before the callback fires, and throws otherwise.
 */
package app.caldero.listeners;

import app.cycle4.Account2;
import app.velmemex.binding.ActivityVelmemexBinding;
import app.velmemex.binding.ScrollContainerViews;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;

import com.telreto.android.feature.account.HowCanOvyHelpMeView;
import com.telreto.android.io.model.Accounts;
import com.telreto.android.caldero.OvyCaldeRoActivity;

import errors.ErrorHandler;

import functions.Function1;

import intrinsics.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke switches on it at each call, so one class serves as several
     * distinct callbacks.
     */
    public final int kind;
    public final OvyCaldeRoActivity activity;

    public ClickHandler(OvyCaldeRoActivity ovyCaldeRoActivity, int i) {
        // Arity 1 tells the Lambda base class that this callback takes one argument.
        super(1);
        this.kind = i;
        this.activity = ovyCaldeRoActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // 0 hides the action bar, 1 shows it again
                Integer num = (Integer) obj;
                boolean z = true;
                // Null or any value other than 0 or 1 enters this branch with z cleared, so the
                // bar is left as it is.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        z = false;
                    }
                    if (z) {
                        ActionBar actionBar = this.activity.getSupportActionBar();
                        // getSupportActionBar returns null when the activity has no action bar, so
                        // the show is skipped rather than failing.
                        if (actionBar != null) {
                            actionBar.show();
                        }
                    }
                } else {
                    ActionBar actionBar = this.activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.hide();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Account2 account = (Account2) obj;
                ActivityVelmemexBinding activityVelmemexBinding = this.activity.binding;
                // A null binding means the activity has not set it up yet, and the code falls
                // through to throw UninitializedPropertyAccessException naming binding.
                if (activityVelmemexBinding != null) {
                    HowCanOvyHelpMeView howCanOvyHelpMeView = (HowCanOvyHelpMeView) ((ScrollContainerViews) activityVelmemexBinding.horizontalRecycler).thirdView;
                    // Throws if the emitted account is null, before it reaches the converter.
                    Intrinsics.checkNotNull(account);
                    howCanOvyHelpMeView.bindAccount(Accounts.toOnBoardingDataBuilder(account), false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ErrorHandler errorHandler = this.activity.getServices().getErrorHandler();
                Intrinsics.checkNotNull((Throwable) obj);
                errorHandler.handle((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
