/*
 * Keeps the resumable state of the suspending loadTwoStep call on CycleRangeDialogs: the
 * completion to resume, the last resumed value, a state word and two SwitchState fields.
 */
package app.pdf;

import dialogs.CycleRangeDialogs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import switches.SwitchState;

public final class TwoStepContinuation extends ContinuationImpl {
    public SwitchState firstStep;
    public SwitchState secondStep;
    public Object result;
    public int state;
    public final CycleRangeDialogs service;

    public TwoStepContinuation(CycleRangeDialogs service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as resumed so the suspend function continues from its saved state.
        state |= Integer.MIN_VALUE;
        // Resuming re-enters loadTwoStep, handing it this continuation as its last argument.
        return service.loadTwoStep(null, null, null, null, this);
    }
}
