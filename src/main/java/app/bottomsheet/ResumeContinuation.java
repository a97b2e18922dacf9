/*
 * Continuation frame for BaseActivity.runWithErrorHandling. Each resume stores the delivered
 * result, sets the sign bit of labelBits, and calls that function again with this same frame so it
 * can continue from the state it saved here.
 */
package app.bottomsheet;

import app.loading.LoadingDialogHandle;
import continuations.Continuation;
import coroutinesupport.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public LoadingDialogHandle step;
    public int labelBits;
    public BaseActivity delegate;
    public final BaseActivity viewModel;

    public ResumeContinuation(BaseActivity viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.runWithErrorHandling(null, this);
    }

    public Object result;
}
