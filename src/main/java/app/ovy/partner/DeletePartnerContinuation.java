/*
 * Keeps the suspended state of PartnerViewModel.deletePartner, including a saved owner. On resume
 * it records the result, sets label's sign bit and re-enters deletePartner with null and this
 * continuation.
 */
package app.ovy.partner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePartnerContinuation extends ContinuationImpl {
   public PartnerViewModel savedOwner;

   public Object lastResult;

   public int label;
   public final PartnerViewModel owner;

   public DeletePartnerContinuation(PartnerViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.label |= -2147483648;
      return this.owner.deletePartner(null, this);
   }
}
