/*
 * Adds a fixed 0.25 to a number and returns the sum as a Float, but only while the sum stays
 * within a limit that limitProvider supplies fresh on every call. Otherwise it returns null.
 */
package app.dates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TolerantFloatFunction extends Lambda implements Function1 {

    public final Function0 limitProvider;

    public final float tolerance;

    public TolerantFloatFunction(Function0 function0) {
        super(1);
        this.tolerance = 0.25f;
        this.limitProvider = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        float fFloatValue = ((Number) obj).floatValue();
        // Raised value, or null when the input is infinite or the raised value exceeds the limit.
        Float result = null;
        if (!(fFloatValue == Float.POSITIVE_INFINITY)) {
            float fFloatValue2 = fFloatValue + this.tolerance;
            float fLongValue = ((Number) this.limitProvider.invoke()).floatValue();

            // The limit is inclusive. With a limit of 10, an input of 9.75 gives 10.0, and 9.8
            // gives null. A NaN input or a NaN limit makes the comparison false, so the sum is
            // returned.
            if (!(fFloatValue2 > fLongValue)) {
                result = fFloatValue2;
            }
        }
        return result;
    }
}
