/*
 * Applies forgot-password events to the screen: id 0 takes a Boolean and sets whether the send
 * button is enabled, and any other id takes the entered email and shows a confirmation alert built
 * from two string resources.
 */
package forgotpassword;

import com.telreto.android.R;
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import databinding.ActivityForgotPasswordBinding;

import app.alerts.AlertDialogFactory;
import dialogs.AlertDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ForgotPasswordStateConsumer implements Consumer {
    public final int id;
    public final ForgotPasswordActivityContract activity;

    public ForgotPasswordStateConsumer(ForgotPasswordActivityContract activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        if (i == 0) {
            // Enables the send button while the entered input is valid.
            boolean enabled = (Boolean) obj;
            // Casts to OvyForgotPasswordActivity, so any other ForgotPasswordActivityContract passed
            // in fails here.
            ActivityForgotPasswordBinding binding = ((OvyForgotPasswordActivity) this.activity).binding;
            // An unset lateinit binding throws UninitializedPropertyAccessException, so the throw
            // null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FancyButtonRound) binding.activityForgotPasswordDone).setEnabled(enabled);
        } else {
            // Casts the item to String and the contract to the concrete activity; either one being
            // of another type throws ClassCastException.
            String enteredEmail = (String) obj;
            OvyForgotPasswordActivity forgotPasswordActivity = (OvyForgotPasswordActivity) this.activity;
            AlertDialogFactory alertDialogFactory = forgotPasswordActivity.helper;
            // The alert helper must be injected before this runs, otherwise the same lateinit
            // exception is thrown.
            if (alertDialogFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helper");
                throw null;
            }
            String title = forgotPasswordActivity.getString(R.string.forgot_password_dialog_title);
            // The email is passed as a format argument, so it fills the placeholder in the message
            // resource.
            String message = forgotPasswordActivity.getString(R.string.forgot_password_dialog_message, enteredEmail);
            ((AlertDialogHelper) alertDialogFactory).showAlert(title, message);
        }
    }
}
