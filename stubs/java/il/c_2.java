// Adapter for kotlin-reflect's ReflectClassUtilKt under the minified name the code uses (il.c_2): b = getDesc(class).
package il;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class c_2 {
    private c_2() {
    }

    public static String b(Class<?> type) {
        return ReflectClassUtilKt.getDesc(type);
    }
}
