package dispatch;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * App-wide dispatch settings. The Application selects the standard set before anything else runs;
 * errorConsumer is the onError handler of subscriptions whose failures are only logged.
 */
public final class AppDispatchers {
  public static final AppDispatchers standard = new AppDispatchers();

  public static AppDispatchers active;

  public static final Consumer<Throwable> errorConsumer = throwable -> Timber.e(throwable);

  private AppDispatchers() {
  }
}
