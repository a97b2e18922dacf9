/*
 * Keeps the suspended state of PartnerViewModel.addPartner. On resume it stores the result, sets
 * label's sign bit and calls addPartner again with this object and null as the first argument.
 */
package app.ovy.partner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddPartnerContinuation extends ContinuationImpl {
   public Object savedResult;
   public Object lastResult;

   public int label;
   public final PartnerViewModel owner;

   public AddPartnerContinuation(PartnerViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.label |= -2147483648;
      return this.owner.addPartner(null, this);
   }
}
