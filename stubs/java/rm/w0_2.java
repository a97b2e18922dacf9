// Adapter for kotlin-reflect's types.TypeConstructorSubstitution (built from a constructor map) under the minified
// name the code uses (rm.w0_2): delegates to TypeConstructorSubstitution.createByConstructorsMap.
package rm;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class w0_2 extends e1_2 {
    /**
     * This wrapper is only a TypeSubstitution, so unlike the library class it has no lookup by
     * TypeConstructor.
     */
    private final TypeConstructorSubstitution delegate;

    public w0_2(Map<TypeConstructor, ? extends TypeProjection> map, boolean approximateCapturedTypes) {
        this.delegate = TypeConstructorSubstitution.Companion.createByConstructorsMap(map, approximateCapturedTypes);
    }

    @Override
    public TypeProjection get(KotlinType key) {
        return delegate.get(key);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean approximateCapturedTypes() {
        return delegate.approximateCapturedTypes();
    }
}
