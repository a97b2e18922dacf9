/*
 * Holds one type parameter with its in and out projection types; the constructor rejects null for
 * any of the three through Intrinsics checks before storing them.
 */
package app.types.projection;

import descriptors.TypeParameter;
import runtime.Intrinsics;
import types.BaseType;

public final class ParameterProjection {
    public final TypeParameter typeParameter;
    public final BaseType inProjection;
    public final BaseType outProjection;

    public ParameterProjection(TypeParameter typeParameter, BaseType inProjection, BaseType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
