/*
 * Keeps the resumable state of the suspending loadFile call on CycleRangeDialogs: the completion
 * to resume, the last resumed value, a state word and a File field.
 */
package app.pdf;

import dialogs.CycleRangeDialogs;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLoadContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int state;
    public final CycleRangeDialogs service;

    public FileLoadContinuation(CycleRangeDialogs service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as resumed so the suspend function continues from its saved state.
        state |= Integer.MIN_VALUE;
        // Resuming re-enters loadFile, handing it this continuation as its last argument.
        return service.loadFile(null, null, this);
    }
}
