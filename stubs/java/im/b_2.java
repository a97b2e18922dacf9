// Adapter for kotlin-reflect's resolve.jvm.JvmClassName under the minified name the code uses (im.b_2):
// c = byFqNameWithoutInnerClasses, e() = getInternalName.
package im;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;

public final class b_2 {
    public final JvmClassName value;

    public b_2(JvmClassName value) {
        this.value = value;
    }

    public static b_2 c(FqName fqName) {
        return new b_2(JvmClassName.byFqNameWithoutInnerClasses(fqName));
    }

    public String e() {
        return value.getInternalName();
    }
}
