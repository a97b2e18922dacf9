/*
 * Rounds floats to ints: halves round up, NaN throws IllegalArgumentException.
 */
package app.math;

/** Kotlin's Float.roundToInt. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int toInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
