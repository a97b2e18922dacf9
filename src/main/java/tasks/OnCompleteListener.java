/*
 * Receives a finished task whatever its outcome; DispatchRunnable mode 1 delivers it.
 */
package tasks;

public interface OnCompleteListener {
  void onComplete(final Task task);
}
