/*
 * Callback that is handed the Exception of a failed task.
 */
package app.tasks2;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
