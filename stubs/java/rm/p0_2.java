// Adapter for kotlin-reflect's types.TypeAttributes under the minified name the code uses (rm.p0_2):
// S = the Companion, T = the empty attributes.
package rm;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class p0_2 {
    public static final TypeAttributes.Companion S = TypeAttributes.Companion;
    public static final p0_2 T = new p0_2(TypeAttributes.Companion.getEmpty());

    public final TypeAttributes attributes;

    public p0_2(TypeAttributes attributes) {
        this.attributes = attributes;
    }
}
