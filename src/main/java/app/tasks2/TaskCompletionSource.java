/*
 * Lets a producer finish the owned Task once, with either a result or an exception, then flushes
 * the task's listener queue so that registered listeners are notified.
 */
package app.tasks2;

import app.dispatch.ListenerQueue;
import tasks.Task;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setException(Exception exception) {
        Task task = this.task;

        synchronized (task.lock) {
            // Later calls are ignored, so the first outcome wins.
            if (task.completed) return;

            task.completed = true;
            task.exception = exception;
        }
        ((ListenerQueue) task.listenerQueue).flush(task);
    }

    public final void setResult(Object value) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.completed) return;

            task.completed = true;
            task.result = value;
        }
        ((ListenerQueue) task.listenerQueue).flush(task);
    }
}
