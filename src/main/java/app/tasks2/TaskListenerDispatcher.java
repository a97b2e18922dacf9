/*
 * Delivers a finished task to one listener on a chosen executor, filtered by the listener kind
 * that the constructor sets. dispatch routes to one of three paths; each reads the listener under
 * the lock and, if a listener is present, schedules a DispatchRunnable that carries this
 * dispatcher and the task.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import app.concurrent.IoExecutor;
import tasks.DispatchRunnable;
import tasks.Task;

public final class TaskListenerDispatcher implements TaskResultDispatcher {

    public final Executor executor;
    /**
     * Guards the listener read; the check runs inside the lock but scheduling runs outside it, so
     * the executor is never called while the lock is held.
     */
    public final Object lock = new Object();

    public final Object listener; // may be null
    public final int kind; // 0 = complete, 1 = failure, 2 = success

    public TaskListenerDispatcher(IoExecutor executor, OnCompleteListener listener) {
        this.kind = 0;
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerDispatcher(Executor executor, OnFailureListener listener) {
        this.kind = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerDispatcher(Executor executor, OnSuccessListener listener) {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Any kind other than 0 or 1 takes the success path.
     */
    public final void dispatch(Task task) {
        switch (kind) {
            case 0:
                dispatchComplete(task);
                break;
            case 1:
                dispatchFailure(task);
                break;
            default:
                dispatchSuccess(task);
                break;
        }
    }

    /**
     * Runs for every outcome, whether success, failure or cancellation, and skips only when no
     * listener was given.
     */
    private final void dispatchComplete(Task task) {
        synchronized (lock) {
            if (listener == null) return;
        }

        executor.execute(new DispatchRunnable(15, this, task));
    }

    private final void dispatchFailure(Task task) {
        // The failure path returns early when the task succeeded or was canceled, so it is
        // delivered only for tasks that failed.
        if (task.isSuccessful() || task.isCanceled()) return;
        synchronized (lock) {
            if (listener == null) return;
        }

        executor.execute(new DispatchRunnable(16, this, task));
    }

    private final void dispatchSuccess(Task task) {
        // The success path delivers only when the task is successful.
        if (!task.isSuccessful()) return;
        synchronized (lock) {
            if (listener == null) return;
        }

        executor.execute(new DispatchRunnable(17, this, task));
    }
}
