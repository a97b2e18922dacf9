/*
 * A one-argument function object whose behaviour depends on the kind given at construction. Kind 0
 * treats the argument as an Account2 and writes its email into the activity's editText. Any other
 * kind treats the argument as a CharSequence and asks the activity to rebuild its options menu.
 * Both branches return Unit.
 */
package app.emailedit;

import android.widget.TextView;

import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity;

import app.cycle4.Account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailFieldUpdater extends Lambda implements Function1 {
  public final OvyEditEmailActivity activity;
  public final int kind;

  public EmailFieldUpdater(OvyEditEmailActivity activity, int kind) {
    super(1);
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    OvyEditEmailActivity activity = this.activity;
    switch(kind) {
      case 0:
        String email = ((Account2)o).email;
        TextView editText = activity.editText;
        // The Kotlin helper throws if editText has not been assigned yet, so this branch must run
        // only after the activity has set up its views.
        if (activity.editText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("editText");
        }

        // Clearing first means the email replaces any earlier text instead of being added after
        // it.
        editText.setText((CharSequence)"");
        editText = activity.editText;
        if (activity.editText == null) {
          Intrinsics.throwUninitializedPropertyAccessException("editText");
        }

        editText.append((CharSequence)email);
        break;
      default:
        // The text itself is not read. Only the change matters, because invalidateOptionsMenu
        // makes the activity prepare its menu items again.
        CharSequence s = (CharSequence)o;
        activity.invalidateOptionsMenu();
    }

    return unit;
  }
}
