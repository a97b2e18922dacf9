package core;

import android.app.Application;
import app.logging.FileLogger;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The logging module the component is built with: it keeps the application and creates the file
 * logger on first use.
 */
public final class LoggingComponent {
  public final Application application;

  public final Lazy<FileLogger> fileLogger = LazyKt.lazy(FileLogger::new);

  public LoggingComponent(Application application) {
    this.application = application;
  }
}
