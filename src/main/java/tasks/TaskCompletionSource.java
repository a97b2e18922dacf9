package tasks;

/** Completes a {@link TaskImpl} and notifies its listeners. */
public final class TaskCompletionSource {
  /**
   * The task resolved by this source; handed to consumers.
   */
  public final TaskImpl task;

  /** Creates an unresolved {@link TaskImpl}. */
  public TaskCompletionSource() {
    task = new TaskImpl();
  }

  /** Sets the success result of the {@link TaskImpl}. */
  public final void setResult(Object result) {
    task.setResult(result);
  }

  /**
   * Sets the exception for the {@link TaskImpl} and dispatches the failure to callbacks if not
   * already resolved.
   *
   * @param exception the exception.
   * @throws NullPointerException if the exception is <code>null</code>.
   * @return true if the exception was set, false if the task was already complete.
   */
  public final boolean trySetException(Exception exception) {
    if (exception == null) {
      throw new NullPointerException("Exception must not be null");
    }
    // Completion flag and exception are set together under the task lock, so only the first
    // resolver wins.
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.exception = exception;
    }
    // Listeners are flushed outside the lock so callbacks cannot block other resolvers.
    task.listenerQueue.flush(task);
    return true;
  }

  /** Sets the result and dispatches it to callbacks if not already resolved. */
  public final void trySetResult(Object result) {
    // Same first-wins rule as trySetException; later calls are silently ignored.
    synchronized (task.lock) {
      if (task.complete) {
        return;
      }
      task.complete = true;
      task.result = result;
    }
    task.listenerQueue.flush(task);
  }
}
