package results;

/**
 * A value of a cycle computation or the failure that took its place.
 */
public final class CycleResult<T> {
    private final T value;
    private final Throwable error;

    private CycleResult(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> CycleResult<T> success(T value) {
        return new CycleResult<>(value, null);
    }

    public static <T> CycleResult<T> failure(Throwable error) {
        return new CycleResult<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The value; only a successful result has one. */
    public T getValue() {
        if (error != null) {
            throw new IllegalStateException("no value: the cycle computation failed", error);
        }
        return value;
    }
}
