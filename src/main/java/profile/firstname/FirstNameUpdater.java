/*
 * One-argument callback for the edit-first-name screen, with the variable fixing its job. With 0
 * it takes an Account2, puts the account's first name into the name field and records it as the
 * activity's original name. Any other value takes the edited text and rebuilds the options menu.
 * invoke casts the argument to the matching type, so passing the wrong type for the variant throws
 * ClassCastException.
 */
package profile.firstname;

import android.widget.EditText;

import app.velmemex.binding.FragmentViewHolder;
import app.cycle4.Account2;
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FirstNameUpdater extends Lambda  implements Function1 {
    public final OvyEditFirstNameActivity activity;
    public final int variable;

    public FirstNameUpdater(OvyEditFirstNameActivity activity, int variable) {
        super(1);
        this.variable = variable;
        this.activity = activity;
    }

    private Unit invoke(Account2 account) {
        String string = account.firstName;
        OvyEditFirstNameActivity ovyEditFirstNameActivity = this.activity;
        FragmentViewHolder binding = ovyEditFirstNameActivity.binding;
        // Throws if the activity has not set its binding yet, so this must run after the
        // activity's views exist.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) binding.secondView).setText("");
        FragmentViewHolder binding2 = ovyEditFirstNameActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) binding2.secondView).append(string);
        // The original name is recorded only after the field shows it.
        ovyEditFirstNameActivity.setOriginalName(string);
        return Unit.INSTANCE;
    }

    private Unit invoke(CharSequence firstName) {
        OvyEditFirstNameActivity ovyEditFirstNameActivity = this.activity;
        // The typed text is not read here; invalidating the menu makes the activity prepare its
        // menu again, where the current field text can be checked.
        ovyEditFirstNameActivity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        // The variant, not the runtime type of the argument, decides which overload runs.
        switch (this.variable) {
            case 0:
                return invoke((Account2) argument);
            default:
                return invoke((CharSequence) argument);
        }
    }
}
