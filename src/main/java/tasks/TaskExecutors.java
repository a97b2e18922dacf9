package tasks;

import exec.SimpleExecutor;
import ui.UiExecutor;

/** Shared executors used for task callbacks. */
public abstract class TaskExecutors {
  /**
   * Shared executors for task callbacks; the constructor arguments are not interpreted here.
   */
  public static final UiExecutor MAIN_EXECUTOR = new UiExecutor(1);
  public static final SimpleExecutor BACKGROUND_EXECUTOR = new SimpleExecutor(4);
}
