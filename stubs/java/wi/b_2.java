// Shared lambda holder (R8 static singletons) for kotlin-reflect helpers: r0 maps a Class to its JVM descriptor.
package wi;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<Object, CharSequence> r0 = type -> il.c_2.b((Class<?>) type);

    private b_2() {
    }
}
