package executor;

import java.util.concurrent.Executor;

/** An {@link Executor} implementation that runs tasks immediately on the calling thread. */
public final class DirectExecutor implements Executor {
  /**
   * Shared stateless instance; tasks run synchronously, so a callback executes before execute
   * returns.
   */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  /** Does not create a new thread of execution, but runs the this command immediately. */
  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
