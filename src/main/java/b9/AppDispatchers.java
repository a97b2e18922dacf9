package b9;

/**
 * Static helpers shared across the app.
 */
public final class AppDispatchers {

    /** The onError handler of subscriptions whose failures are only logged. */
    public static final io.reactivex.functions.Consumer<Throwable> errorHandler = dispatch.AppDispatchers.errorConsumer;

    private AppDispatchers() {
    }

    /**
     * Returns value, or throws a NullPointerException carrying message when it is null.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
    /**
     * Sends the account fields set in accountData (the others stay null) and emits the updated
     * account; the two options and the mask of the defaults are not used by the REST call.
     */
    public static io.reactivex.Single<com.telreto.android.io.model.receive.AccountResponse> updateAccount(
            com.telreto.android.io.api.OvyApiInterface api, com.telreto.android.io.model.AccountData accountData,
            boolean firstOption, boolean secondOption, int defaults) {
        return api.patchMyAccount(accountData);
    }
}
