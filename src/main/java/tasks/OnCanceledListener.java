/*
 * Called when a task is canceled; ContinueListener responds by cancelling its dependent task.
 */
package tasks;

public interface OnCanceledListener {
  void onCanceled();
}
