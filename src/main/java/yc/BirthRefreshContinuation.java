/*
 * Resumes the activity's confirmSave. invokeSuspend keeps the resumed value in result, sets the
 * sign bit of stateFlags and calls confirmSave with this continuation.
 */
package yc;

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;

import coroutineimpl.ContinuationImpl;

import coroutines.Continuation;

public final class BirthRefreshContinuation extends ContinuationImpl {
    public OvyVelmemexBirthActivity activityRef;
    public Object result;
    /**
     * Only the sign bit is set here; the lower bits are left unchanged.
     */
    public int stateFlags;
    public final OvyVelmemexBirthActivity activity;

    public BirthRefreshContinuation(OvyVelmemexBirthActivity ovyVelmemexBirthActivity, Continuation continuation) {
        super(continuation);
        this.activity = ovyVelmemexBirthActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.activity.confirmSave(this);
    }
}
