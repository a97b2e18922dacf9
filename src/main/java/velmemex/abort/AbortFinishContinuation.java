/*
 * Resumption point for OvyVelmemexAbortActivity.finishAbort: invokeSuspend records the value the
 * coroutine resumed with and calls finishAbort again with this object, whose public fields keep
 * that call's state between suspensions.
 */
package velmemex.abort;

import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;

import continuation.Continuation;
import coroutine.ContinuationImpl;

public final class AbortFinishContinuation extends ContinuationImpl {
    public long savedValue;
    public OvyVelmemexAbortActivity savedActivity;
    public Object result;
    public int label;
    public final OvyVelmemexAbortActivity activity;

    public AbortFinishContinuation(OvyVelmemexAbortActivity ovyVelmemexAbortActivity, Continuation continuation) {
        super(continuation);
        this.activity = ovyVelmemexAbortActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low bits of label as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return OvyVelmemexAbortActivity.finishAbort(this.activity, this);
    }
}
