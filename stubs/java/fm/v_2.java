// Adapter for kotlin-reflect's resolve.constants.TypedArrayValue under the minified name the code uses (fm.v_2).
package fm;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class v_2 extends b_2 {
    public v_2(List<?> constants, KotlinType type) {
        super(new TypedArrayValue(values(constants), type));
    }
}
