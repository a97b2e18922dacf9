package tasks;

/**
 * Notified with the exception when a task fails.
 */
public interface OnFailureListener {
  /**
   * Called if the {@link Task} fails.
   *
   * @param e the failure.
   */
  void onFailure(Exception e);
}
