package tasks;

import java.io.IOException;

/**
 * Defines a continuation in the data flow graph.
 *
 * <p>A class implements this interface if it is to be used as a continuation in a task's data flow
 * graph.
 */
public interface Continuation {
  /**
   * Computes the result of continuation work on top of the given source. This method is called
   * after the source itself is complete.
   *
   * @param source represents the source {@link Task} to which this continuation was attached.
   * @return A value to set as the result of the task to which this {@link Continuation} is
   *     attached or optionally a task from the continuation used to chain with the task to which
   *     this continuation is attached.
   */
  Object then(Task source) throws IOException;
}
