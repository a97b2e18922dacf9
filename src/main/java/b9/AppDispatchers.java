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
}
