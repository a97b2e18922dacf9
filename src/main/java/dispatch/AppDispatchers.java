package dispatch;

import com.telreto.android.io.api.OvyApiInterface;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.receive.AccountResponse;
import io.reactivex.Single;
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

  /** The same logging onError handler, under the name the onboarding screens read. */
  public static final Consumer<Throwable> defaultErrorHandler = errorConsumer;

  /** Sends the account fields the user chose to the server (the signed-in account is patched). */
  public static Single<AccountResponse> apiCreateAccount(OvyApiInterface api, AccountData accountData) {
    return api.patchMyAccount(accountData);
  }

  private AppDispatchers() {
  }
}
