/*
 * Click handler for the login screen that picks its action by the kind given at construction: kind
 * 0 closes the activity, and every other kind opens the forgot-password screen through the
 * activity's navigator.
 */
package app.account.state;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final int kind;
    
    public final OvyLoginActivity activity;

    public LoginClickListener(@NonNull final OvyLoginActivity activity, final int kind) {
        this.kind = kind;

        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {

        switch (kind) {
            case 0:
                OvyLoginActivity activity = this.activity;
                int defaultValue = OvyLoginActivity.defaultValue;

                // Throws if the activity reference is null, before any call is made on it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                activity = this.activity;
                defaultValue = OvyLoginActivity.defaultValue;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The navigator is reached through getAnalytics(), so a null result from either
                // call throws here.
                activity.getAnalytics().getNavigator().startActivity(OvyForgotPasswordActivity.class);
                return;
        }
    }
}
