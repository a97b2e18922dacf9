// Adapter for kotlin-reflect's types.TypeProjectionImpl under the minified name the code uses (rm.h0_2).
package rm;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public class h0_2 extends TypeProjectionImpl implements a1_2 {
    public h0_2(KotlinType type) {
        super(type);
    }

    public h0_2(Variance projection, KotlinType type) {
        super(projection, type);
    }
}
