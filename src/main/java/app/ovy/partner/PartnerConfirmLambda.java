/*
 * Wraps a view and a partner with the delete-dialog callback, so that code expecting a no-argument
 * action can trigger it. When invoked, it passes both stored values to the callback and returns
 * Unit.
 */
package app.ovy.partner;

import com.telreto.android.protobuf.Cycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PartnerConfirmLambda extends Lambda implements Function0 {
   public final Function2 callback;
   public final PartnerDisplayView view;
   public final Cycle.Partner partner;

   public PartnerConfirmLambda(PartnerDeleteDialogLambda callback, PartnerDisplayView view, Cycle.Partner partner) {
      super(0);
      this.callback = callback;
      this.view = view;
      this.partner = partner;
   }

   @Override
   public Object invoke() {
      this.callback.invoke(this.view, this.partner);
      return Unit.INSTANCE;
   }
}
