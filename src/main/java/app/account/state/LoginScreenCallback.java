/*
 * One-argument callback for the login screen whose behaviour is picked by kind: kinds 0 and 3 take
 * a Boolean and update the UI through updateState, kind 1 renders a LoginState, and kind 2, 4, 5
 * or any other kind takes a String and stores it through onTextChanged. Every path returns
 * Unit.INSTANCE. State rendering manages the activity's loading-dialog handle: the Idle state
 * shows a dialog and stores its handle, and each later outcome dismisses it first when a handle is
 * stored.
 */
package app.account.state;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.velmemex.binding.ActivityWelcomeBinding;
import app.cycle4.Account2;
import app.dialog2.DialogClickListener;
import app.loading.LoadingDialogHandle;
import app.registration.InputState;

import checks.Intrinsics;

import com.telreto.android.R;
import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import dialogs.CycleRangeDialogs;

import functions.Function1;

import lambdas.FunctionBase;

import listeners.DialogListener;

import logging.AppLogger;

import results.Unit;

import validation.InputStateCompanion;

public final class LoginScreenCallback extends FunctionBase implements Function1 {

    /**
     * Chosen once at construction; invoke, onTextChanged and updateState each switch on it, so an
     * instance must be given values of the type its kind expects, or the cast in invoke throws.
     */
    public final int kind;
    
    public final OvyLoginActivity activity;

    public LoginScreenCallback(@NonNull final OvyLoginActivity activity, final int kind) {
        super(1);
        this.kind = kind;

        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object value) {

        Unit result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // A null Boolean throws here when it is unboxed.
                updateState((Boolean) value);
                return result;

            case 1:
                final LoginState state1 = (LoginState) value;
                // Throws if the state is null, before it is compared.
                Intrinsics.checkNotNull(state1);

                final int defaultValue = OvyLoginActivity.defaultValue;
                final OvyLoginActivity activity = this.activity;

                activity.getClass();


                // Idle is matched by equality with the singleton; the shown loading dialog's
                // handle is kept on the activity so later states can dismiss it.
                if (Intrinsics.areEqual(state1, Idle.INSTANCE)) {
                    activity.actionBarHelper = activity.services().loadingDialogs().show();
                }
                else {
                    // Success is handled after this block; Failure and FailureAlreadyLoggedIn are
                    // handled here, and any other state changes nothing.
                    if (!(state1 instanceof Success)) {

                        if (state1 instanceof Failure) {
                            final Failure failure = (Failure) state1;

                            LoadingDialogHandle actionBarHelper = activity.actionBarHelper;
                            if (actionBarHelper != null) {
                                actionBarHelper.dismiss();
                            }

                            // The loading dialog is dismissed first when a handle is stored; a
                            // null handle skips only the dismissal, and the error is still shown.
                            activity.services().errors().show(failure.error);
                        }
                        else if (state1 instanceof FailureAlreadyLoggedIn) {

                            final LoadingDialogHandle actionBarHelper = activity.actionBarHelper;
                            if (actionBarHelper != null) {
                                actionBarHelper.dismiss();
                            }

                            // Confirmation dialog; the positive button's listener receives the
                            // activity, while the cancel button's listener does not.
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.dialog_force_login_title)

                                    .setMessage(R.string.dialog_force_login_message)

                                    .setPositiveButton(R.string.dialog_force_login_continue,
                                            new DialogClickListener(7, activity))

                                    .setNegativeButton(android.R.string.cancel, new DialogListener(9))

                                    .show();
                        }
                        // Leaves the switch; the method then returns Unit.INSTANCE from its end.
                        break;
                    }

                    LoadingDialogHandle actionBarHelper = activity.actionBarHelper;
                    if (actionBarHelper != null) {
                        actionBarHelper.dismiss();
                    }

                    String str = "ovy-upgrade-to-offline";
                    // Resets the offline-upgrade preference flag to false, written in the
                    // background with apply(), before navigating.
                    AppLogger.preferences(activity).edit()
                            .putBoolean(str, false)
                            .apply();
                    
                    final Success success = (Success) state1;
                    final Account2 account = success.account;

                    // A null account is treated like an incomplete one: only an account with
                    // accountCompleted set logs the login event, with an empty bundle, and opens
                    // the main screen; all others go to account setup.
                    if (account != null && account.accountCompleted) {
                        final Bundle bundle = new Bundle();
                        activity.services().analytics().logEvent(bundle, "login");
                        activity.services().navigator().openMain();
                    }
                    else {
                        activity.services().navigator().openAccountSetup();
                    }
                    
                }
                return result;
            case 2:
                onTextChanged((String) value);
                return result;
            case 3:
                updateState((Boolean) value);
                return result;
            case 4:
                onTextChanged((String) value);
                return result;
            case 5:
                onTextChanged((String) value);
                return result;

            default: {
                onTextChanged((String) value);
                return result;
            }
        }


        return result;
    }

    /**
     * Writes the entered text to the activity: kinds 2 and 5 set email, and every other kind,
     * including 4, sets password. A null value throws before anything is written.
     */
    public final void onTextChanged(final String newValue) {

        switch (kind) {
            case 2: {
                Intrinsics.checkNotNull(newValue);

                activity.email = newValue;
                break;
            }
            case 4: {
                Intrinsics.checkNotNull(newValue);

                activity.password = newValue;
                break;
            }
            case 5: {
                Intrinsics.checkNotNull(newValue);

                activity.email = newValue;
                break;
            }

            default: {
                Intrinsics.checkNotNull(newValue);

                activity.password = newValue;
                break;
            }
        }
    }

    /**
     * For kind 0 enables or disables the login button by flag; for any other kind shows the email
     * field's input state. Both paths read the activity's binding and throw an
     * uninitialized-property exception if it is still null.
     */
    public final void updateState(final boolean flag) {

        switch (kind) {
            case 0:

                final OvyLoginActivity activity = this.activity;

                final ActivityWelcomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final FancyButtonRound fancyButtonRound = (FancyButtonRound) binding.loginButton;
                fancyButtonRound.setEnabled(flag);

                return;
                
            default:
                final int defaultValue = OvyRegistrationActivity.defaultFlag;

                final OvyLoginActivity activity2 = this.activity;

                final ActivityWelcomeBinding binding2 = activity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    final EditText activityLoginEmail = (EditText) binding2.activityLoginEmail;

                    Intrinsics.checkNotNullExpressionValue((Object) activityLoginEmail, "activityLoginEmail");

                    final InputStateCompanion companion = InputState.Companion;
                    // activity.email must already be non-null here, or length() throws.
                    final int length = activity2.email.length();
                    final boolean b = length == 0;
                    companion.getClass();

                    // An empty email wins over the flag: with email "" the state is EMPTY even
                    // when flag is true; with email "x" and flag false it is INVALID, and with
                    // flag true VALID.
                    final InputState state = b ? InputState.EMPTY : flag ? InputState.VALID : InputState.INVALID;

                    CycleRangeDialogs.showInputState(activity2, activityLoginEmail, state);
                }

                return;
        }
    }
}
