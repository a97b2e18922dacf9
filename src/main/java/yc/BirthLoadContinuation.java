/*
 * Resumes the birth activity's static patchUserBirth method. invokeSuspend stores the resumed
 * value in result, sets the sign bit of stateFlags and calls patchUserBirth with a null second
 * argument and this continuation.
 */
package yc;

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;

import coroutineimpl.ContinuationImpl;

import coroutines.Continuation;

public final class BirthLoadContinuation extends ContinuationImpl {
    public OvyVelmemexBirthActivity activityRef;
    public Object result;
    /**
     * Only the sign bit is set here; the other bits stay as they were.
     */
    public int stateFlags;
    public final OvyVelmemexBirthActivity activity;

    public BirthLoadContinuation(OvyVelmemexBirthActivity ovyVelmemexBirthActivity, Continuation continuation) {
        super(continuation);
        this.activity = ovyVelmemexBirthActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return OvyVelmemexBirthActivity.patchUserBirth(this.activity, null, this);
    }
}
