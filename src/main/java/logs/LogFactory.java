package logs;

import logging.Logger2;
import timber.log.Timber;

/**
 * Entry point of the app's logging: register plants a tree that receives every log call.
 */
public final class LogFactory {
  /** Reports caught exceptions that are handled, not rethrown, to the planted trees as errors. */
  public static final ExceptionRecorder skLogger = new ExceptionRecorder();

  /** The app's logger (the same instance under the names the callers use). */
  public static final Logger2 logger = new Logger2();
  public static final Logger2 LOGGER = logger;
  public static final Logger2 INSTANCE = logger;
  public static final Logger2 instance = logger;

  private LogFactory() {
  }

  public static void register(Timber.Tree tree) {
    Timber.plant(tree);
  }

  public static final class ExceptionRecorder {
    public void recordException(Throwable throwable) {
      Timber.e(throwable);
    }
  }
}
