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
    /** True for a successful result that holds a value. */
    public boolean hasValue() {
        return error == null && value != null;
    }

    /** The value (see {@link #getValue()}). */
    public T value() {
        return getValue();
    }

    /** The value, under the name the abort screen reads it by (see {@link #getValue()}). */
    public T getData() {
        return getValue();
    }
}
