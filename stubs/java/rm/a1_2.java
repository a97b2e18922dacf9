// Adapter for kotlin-reflect's types.TypeProjection under the minified name the code uses (rm.a1_2):
// b = getProjectionKind, c = isStarProjection.
package rm;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface a1_2 extends TypeProjection {
    default Variance b() {
        return getProjectionKind();
    }

    default boolean c() {
        return isStarProjection();
    }
}
