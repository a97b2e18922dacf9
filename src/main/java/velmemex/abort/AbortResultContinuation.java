/*
 * Resumption point for the activity's loadAbortResult: invokeSuspend stores the resumed value in
 * result and calls loadAbortResult again with this object, whose fields carry its state across
 * suspensions.
 */
package velmemex.abort;

import com.telreto.android.feature.velmemex.abort.OvyVelmemexAbortActivity;

import continuation.Continuation;
import coroutine.ContinuationImpl;

public final class AbortResultContinuation extends ContinuationImpl {
    public OvyVelmemexAbortActivity savedActivity;
    public Object result;
    public int label;
    public final OvyVelmemexAbortActivity activity;

    public AbortResultContinuation(OvyVelmemexAbortActivity ovyVelmemexAbortActivity, Continuation continuation) {
        super(continuation);
        this.activity = ovyVelmemexAbortActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadAbortResult(this);
    }
}
