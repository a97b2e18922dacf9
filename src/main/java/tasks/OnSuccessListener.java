package tasks;

/**
 * Notified with the result when a task succeeds.
 */
public interface OnSuccessListener {
  /**
   * Called when a {@link Task} succeeds.
   *
   * @param result the result.
   */
  void onSuccess(Object result);
}
