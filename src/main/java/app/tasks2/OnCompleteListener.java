/*
 * Callback that is handed the Task when completion listeners are dispatched.
 */
package app.tasks2;

import tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
