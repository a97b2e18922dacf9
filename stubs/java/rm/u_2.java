// Adapter for kotlin-reflect's types.IndexedParametersSubstitution under the minified name the code uses (rm.u_2):
// b = the parameters, c = the arguments; everything else delegates to the library class.
package rm;

import app.levels.y0_2;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class u_2 extends e1_2 {
    public final y0_2[] b;
    public final a1_2[] c;
    private final IndexedParametersSubstitution delegate;

    public u_2(y0_2[] parameters, a1_2[] arguments, boolean approximateContravariantCapturedTypes) {
        this.b = parameters;
        this.c = arguments;
        TypeParameterDescriptor[] descriptors = new TypeParameterDescriptor[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            descriptors[i] = parameters[i].descriptor;
        }
        this.delegate = new IndexedParametersSubstitution(descriptors, arguments, approximateContravariantCapturedTypes);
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
    public boolean approximateContravariantCapturedTypes() {
        return delegate.approximateContravariantCapturedTypes();
    }
}
