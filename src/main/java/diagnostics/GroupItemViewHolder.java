package diagnostics;

import app.logging.FileLogger2;
import java.io.File;
import timber.log.Timber;

/**
 * The application's two log sinks: channelLogger writes to logcat, loggingLogger to the rotating
 * log files in logDir. The Application registers both once the component is built.
 */
public final class GroupItemViewHolder {
  public final Timber.Tree channelLogger;

  public final Timber.Tree loggingLogger;

  public GroupItemViewHolder(File logDir) {
    this.channelLogger = new Timber.DebugTree();
    this.loggingLogger = new FileLogger2(logDir);
  }
}
