/*
 * Acts as a one-argument callback for the contraceptive edit screen, with its behaviour fixed by
 * kind at construction. Kind 0 takes an Account2 and binds it to the screen's
 * AreYouUsingContraceptiveView. Any other kind takes a Throwable and hands it to the screen's
 * error handler. Both paths return m_2.a, and each needs the matching activity field to be set
 * before the callback runs.
 */
package app.contraceptive;

import app.cycle4.Account2;

import bk.m_2;

import com.telreto.android.feature.account.AreYouUsingContraceptiveView;
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity;
import com.telreto.android.io.model.Accounts;

import app.velmemex.binding.FragmentViewHolder;

import errors.ErrorHandler;
import errors.ErrorHandler2;

import nk.b_2;

import ok.l_2;

public final class ContraceptiveResultHandler extends l_2 implements b_2 {
    public final int kind;
    public final OvyEditContraceptiveActivity activity;

    public ContraceptiveResultHandler(OvyEditContraceptiveActivity ovyEditContraceptiveActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = ovyEditContraceptiveActivity;
    }

    @Override
    public final Object r(Object obj) {
        Object unit = m_2.a;
        int kind = this.kind;
        OvyEditContraceptiveActivity ovyEditContraceptiveActivity = this.activity;
        // The argument's type depends on kind, so pairing a kind with the wrong value type fails
        // at the cast.
        switch (kind) {
            case 0:
                Account2 account2 = (Account2) obj;
                qd.a_2.n(account2, "account");
                bindings.DividerBinding binding = ovyEditContraceptiveActivity.binding;
                if (binding != null) {
                    ((AreYouUsingContraceptiveView) binding.content).bindAccount(Accounts.toOnBoardingDataBuilder(account2), false);
                    return unit;
                }
                // With no binding, the field name goes to qd.a_2.d0, and throwing null ends the
                // call with a NullPointerException, so no result is returned.
                qd.a_2.d0("binding");
                throw null;
            default:
                Throwable error = (Throwable) obj;
                ErrorHandler errorHandler = ovyEditContraceptiveActivity.errorHandler;
                if (errorHandler != null) {
                    ((ErrorHandler2) errorHandler).handle(error);
                    return unit;
                }
                // The error path fails the same way when errorHandler was never set, so the error
                // is not reported.
                qd.a_2.d0("errorHandler");
                throw null;
        }
    }
}
