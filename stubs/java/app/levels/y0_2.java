// Adapter for kotlin-reflect's descriptors.TypeParameterDescriptor under the minified name the code uses
// (app.levels.y0_2): holds the descriptor; e0 = getVariance, i = getTypeConstructor, k = getDefaultType (as rm.c0_2).
package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class y0_2 {
    public final TypeParameterDescriptor descriptor;

    public y0_2(TypeParameterDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Variance e0() {
        return descriptor.getVariance();
    }

    public TypeConstructor i() {
        return descriptor.getTypeConstructor();
    }

    public rm.c0_2 k() {
        return new rm.c0_2(descriptor.getDefaultType());
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
