// Stand-in for kotlin-reflect's internal KTypeParameterImpl under an invented name: the type parameter's descriptor.
package wk;

import kotlin.reflect.jvm.internal.KTypeParameterImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class TypeParameter {
    public final KTypeParameterImpl parameter;

    public TypeParameter(KTypeParameterImpl parameter) {
        this.parameter = parameter;
    }

    public TypeParameterDescriptor getDescriptor() {
        return parameter.getDescriptor();
    }
}
