package core;

import android.app.Application;
import app.cycle4.AccountDataSource;
import app.cycle4.AccountRepository;
import app.database.LocalDatabase;
import app.database.LocalDatabaseFactory;
import app.logging.FileLogger;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The logging module the component is built with: it keeps the application and creates, each on
 * first use, the file logger, the app's database and the account data source reading it.
 */
public final class LoggingComponent {
  public final Application application;

  public final Lazy<FileLogger> fileLogger = LazyKt.lazy(FileLogger::new);

  /** The database, under the name of Kotlin's delegate field and under its property name. */
  public final Lazy<LocalDatabase> localDatabase$delegate;

  public final Lazy<LocalDatabase> localDatabase;

  public final Lazy<AccountDataSource> accountDataSource;

  public LoggingComponent(Application application) {
    this.application = application;
    this.localDatabase$delegate = LazyKt.lazy(() -> LocalDatabaseFactory.create(application));
    this.localDatabase = localDatabase$delegate;
    this.accountDataSource = LazyKt.lazy(() -> new AccountRepository(localDatabase.getValue()));
  }
}
