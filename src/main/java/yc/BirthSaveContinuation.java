/*
 * Resumes the activity's observeCycles. invokeSuspend keeps the resumed value in result, sets the
 * sign bit of stateFlags and calls observeCycles with this continuation.
 */
package yc;

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;

import coroutineimpl.ContinuationImpl;

import coroutines.Continuation;

public final class BirthSaveContinuation extends ContinuationImpl {
    public OvyVelmemexBirthActivity activityRef;
    public Object result;
    /**
     * Only the sign bit is set here; the lower bits are left unchanged.
     */
    public int stateFlags;
    public final OvyVelmemexBirthActivity activity;

    public BirthSaveContinuation(OvyVelmemexBirthActivity ovyVelmemexBirthActivity, Continuation continuation) {
        super(continuation);
        this.activity = ovyVelmemexBirthActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.activity.observeCycles(this);
    }
}
