// Adapter for kotlin-reflect's load.kotlin.JvmType.Primitive under the minified name the code uses (tl.w_2):
// i = its JvmPrimitiveType (as im.c_2), null for void.
package tl;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;

public final class w_2 extends x_2 {
    public final im.c_2 i;

    public w_2(JvmType.Primitive type) {
        super(type);
        this.i = type.getJvmPrimitiveType() == null ? null : new im.c_2(type.getJvmPrimitiveType());
    }
}
