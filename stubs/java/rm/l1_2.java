// Adapter for kotlin-reflect's types.Variance under the minified name the code uses (rm.l1_2): its constants.
package rm;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class l1_2 {
    public static final Variance INVARIANT = Variance.INVARIANT;
    public static final Variance IN_VARIANCE = Variance.IN_VARIANCE;
    public static final Variance OUT_VARIANCE = Variance.OUT_VARIANCE;

    private l1_2() {
    }
}
