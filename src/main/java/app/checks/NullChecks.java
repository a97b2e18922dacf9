/*
 * Static pass-throughs to Kotlin's Intrinsics, so Java callers raise the same exceptions and
 * messages as compiled Kotlin null checks. checkValue and checkExpression delegate to the same
 * call, as do fail and throwUninitialized, so each pair can be used interchangeably.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** The null checks the compiled Kotlin code runs, under the names the app's Java code uses. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value; otherwise
     * first.equals(second) decides.
     */
    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns the value itself, so it can wrap an expression inline. message becomes the entire
     * exception text.
     */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
