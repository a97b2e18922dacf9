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

  /**
   * The account update with Kotlin's default arguments resolved: a set bit in defaults (bit 1 for
   * the first option, bit 2 for the second) means that option was left out and is false.
   */
  public static bj.v_2<AccountResponse> updateAccount(data.CycleDataSource cycleApi, AccountData accountData,
      boolean firstOption, boolean secondOption, int defaults) {
    boolean first = (defaults & 2) == 0 && firstOption;
    boolean second = (defaults & 4) == 0 && secondOption;
    return bj.RxAdapt.single(cycleApi.updateAccount(accountData, first, second));
  }

  /** The account update with both options at false. */
  public static bj.v_2<AccountResponse> updateAccount(data.CycleDataSource cycleApi, AccountData accountData) {
    return updateAccount(cycleApi, accountData, false, false, 6);
  }

  private AppDispatchers() {
  }
}
