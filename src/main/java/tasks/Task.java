package tasks;

import java.util.concurrent.Executor;

/**
 * Base type for asynchronous results; continuations and listeners attach through these methods.
 */
public abstract class Task {
  public abstract Object getResult();

  /**
   * Gets the result of the {@link Task}.
   *
   * @param exceptionType the type of exception to throw if the task completed with a failure
   * @return the result.
   */
  public abstract Object getResult(Class exceptionType);

  /**
   * Adds a callback to be notified with the result of the task.
   *
   * @return a {@link TaskImpl}.
   * @param onCompleteListener the callback.
   */
  public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener onCompleteListener);

  /**
   * Returns the failure of the Task, if any.
   *
   * @return the exception specifying the failure.
   */
  public abstract Exception getException();

  /**
   * True once a result or exception has been recorded.
   */
  public abstract boolean isComplete();

  /**
   * The continuation may return a task, whose outcome then resolves the returned task.
   */
  public abstract TaskImpl continueWithTask(
      Executor executor, Continuation continuation);

  public abstract TaskImpl continueWith(
      Executor executor, Continuation continuation);

  /**
   * Runs only after success; the continuation's returned task drives the outcome of the result.
   */
  public abstract TaskImpl onSuccessTask(
      Executor executor, SuccessContinuation successContinuation);
}
