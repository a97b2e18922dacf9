/*
 * Shows a confirmation dialog before a partner is deleted. It is called with the partner's view
 * and the partner. It builds an AlertDialog on the activity with a caution title, a confirmation
 * message, a cancel-style negative button and a delete positive button. It then tints one dialog
 * button pink. Only the partner, together with the activity, reaches the positive button's
 * listener. The view argument is checked for null but not otherwise used.
 */
package app.ovy.partner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.widget.TextView;

import yc.BirthDialogClickListener;
import app.color.ColorCompat;
import app.compat.ColorResources;
import dialogs.DialogListener;
import com.telreto.android.R;
import com.telreto.android.feature.settings.partner.OvyPartnerActivity;
import com.telreto.android.protobuf.Cycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PartnerDeleteDialogLambda extends Lambda implements Function2 {
   public final OvyPartnerActivity activity;

   public PartnerDeleteDialogLambda(OvyPartnerActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      PartnerDisplayView view = (PartnerDisplayView)p1;
      Cycle.Partner p = (Cycle.Partner)p2;
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(p, "partner");
      int id = OvyPartnerActivity.DEFAULT_VALUE;
      // The positive listener receives both the activity and this partner, so confirming acts on
      // the row that opened the dialog. getButton runs on the dialog returned by show(), so the
      // button is looked up after the dialog exists.
      TextView button = ((AlertDialog
              .Builder)((AlertDialog.Builder)((AlertDialog.Builder)(new AlertDialog.Builder((Context)this.activity)).setTitle(R.string.caution)).setMessage(R.string.dialog_confirm_partner_deletion)).setNegativeButton(17039360, (OnClickListener)(new DialogListener(
              13))).setPositiveButton(R.string.delete, (OnClickListener)(new BirthDialogClickListener(2,
              this.activity, p)))).show().getButton(-1);
      Object lock = ColorResources.lock;
      // The color is resolved from the activity's resources on each call, so it follows the
      // current theme and configuration.
      button.setTextColor(ColorCompat.getColor((Context)this.activity, R.color.accent_pink));
      return Unit.INSTANCE;
   }
}
