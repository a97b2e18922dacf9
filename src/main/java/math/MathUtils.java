package math;

/**
 * Kotlin's kotlin.math.roundToInt under the name the survey code calls it by.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
