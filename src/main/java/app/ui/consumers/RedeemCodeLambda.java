/*
 * Callbacks for the redeem-code screen that read and write views held by the activity. Index 0
 * mirrors an emitted string into the text field, 1 enables or disables the done button and 3
 * handles a successful redeem. Index 2 and every other index pass errors to handleError, whose own
 * switch on the same index chooses between the app's error handler and a wrong-code dialog.
 */
package app.ui.consumers;

import android.widget.EditText;

import dialogs.DialogListener;

import com.telreto.android.R;
import com.telreto.android.feature.settings.profile.redeemcode.OvyRedeemCodeActivity;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import androidx.appcompat.app.AlertDialog;

import errors.ErrorHandler2;
import premium.PremiumHandlerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemCodeLambda extends Lambda implements Function1 {
    public final OvyRedeemCodeActivity activity;
    public final int index;

    public RedeemCodeLambda(OvyRedeemCodeActivity ovyRedeemCodeActivity, int i) {
        super(1);
        this.index = i;
        this.activity = ovyRedeemCodeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                OvyRedeemCodeActivity ovyRedeemCodeActivity = this.activity;
                EditText editText = ovyRedeemCodeActivity.editText;
                // editText is set up by the activity; a call made before that throws
                // UninitializedPropertyAccessException.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
                // Compares the field's text with the emitted value and shows the value if they differ.
                if (!Intrinsics.areEqual(editText.getText().toString(), str)) {
                    // setText fires the field's text watchers and resets the cursor, so skipping
                    // it for equal text stops the user's own typing, echoed back through the
                    // stream, from looping or moving the cursor.
                    editText.setText(str);
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FancyButtonRound doneButton = this.activity.doneButton;
                if (doneButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doneButton");
                    throw null;
                }
                // True enables the button and false disables it. Like editText, doneButton must be
                // set up first.
                doneButton.setEnabled(booleanValue);
                return unit;
            case 2:
                handleError((Throwable) obj);
                return unit;
            case 3:
                // The code was redeemed: the premium status is asked again and the screen closes.
                ((PremiumHandlerImpl) this.activity.premiumHandler).updatePremiumStatus("Voucher redeemed", true);
                this.activity.finish();
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Only index 2 takes the error-handler path, so calling this directly on an index 0, 1 or 3
     * instance also shows the wrong-code dialog.
     */
    public final void handleError(Throwable error) {
        int i = this.index;
        OvyRedeemCodeActivity ovyRedeemCodeActivity = this.activity;
        switch (i) {
            case 2:
                ErrorHandler2 errorHandler = ovyRedeemCodeActivity.getAppComponent().errorHandler();
                // A null error throws here instead of reaching the handler.
                Intrinsics.checkNotNull(error);
                errorHandler.handle(error);
                return;
            default:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ovyRedeemCodeActivity);
                // The dialog can be dismissed with the back key as well as with its OK button.
                dialogBuilder.setCancelable(true);
                dialogBuilder.setMessage(ovyRedeemCodeActivity.getString(R.string.redeem_code_wrong));
                dialogBuilder.setPositiveButton(ovyRedeemCodeActivity.getString(android.R.string.ok), new DialogListener(17));
                dialogBuilder.create().show();
                return;
        }
    }
}
