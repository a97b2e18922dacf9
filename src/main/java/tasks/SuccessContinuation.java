package tasks;

import org.json.JSONException;

/** A continuation that receives the result of a {@link Task} and returns a new task. */
public interface SuccessContinuation {
  /**
   * Converts the result of some {@link Task} into a Task.
   *
   * @param result the result of the previous {@link Task}.
   * @return the new {@link Task}.
   */
  TaskImpl then(Object result) throws JSONException;
}
