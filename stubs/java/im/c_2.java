// Adapter for kotlin-reflect's resolve.jvm.JvmPrimitiveType under the minified name the code uses (im.c_2):
// e() = getWrapperFqName.
package im;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class c_2 {
    public final JvmPrimitiveType value;

    public c_2(JvmPrimitiveType value) {
        this.value = value;
    }

    public FqName e() {
        return value.getWrapperFqName();
    }
}
