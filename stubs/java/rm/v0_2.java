// Adapter for kotlin-reflect's types.TypeConstructor under the minified name the code uses (rm.v0_2):
// holds the constructor; a() = getParameters.
package rm;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class v0_2 {
    public final TypeConstructor value;

    public v0_2(TypeConstructor value) {
        this.value = value;
    }

    public List<TypeParameterDescriptor> a() {
        return value.getParameters();
    }
}
