/*
 * Resumes the birth activity's static checkUnsavedChanges. invokeSuspend stores the resumed value
 * in result, sets the sign bit of stateFlags and passes the activity and this continuation back to
 * that method.
 */
package yc;

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;

import coroutineimpl.ContinuationImpl;

import coroutines.Continuation;

public final class BirthSyncContinuation extends ContinuationImpl {
    public OvyVelmemexBirthActivity activityRef;
    public Object result;
    /**
     * Only the sign bit is set here; the other bits stay as they were.
     */
    public int stateFlags;
    public final OvyVelmemexBirthActivity activity;

    public BirthSyncContinuation(OvyVelmemexBirthActivity ovyVelmemexBirthActivity, Continuation continuation) {
        super(continuation);
        this.activity = ovyVelmemexBirthActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return OvyVelmemexBirthActivity.checkUnsavedChanges(this.activity, this);
    }
}
