package logs;

import timber.log.Timber;

/**
 * Entry point of the app's logging: register plants a tree that receives every log call.
 */
public final class LogFactory {
  private LogFactory() {
  }

  public static void register(Timber.Tree tree) {
    Timber.plant(tree);
  }
}
