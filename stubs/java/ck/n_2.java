// Adapter for kotlin.collections.ArraysKt under the minified name the code uses (ck.n_2):
// x0 = joinToString$default (mask bits: 8 = default limit, 16 = default truncated).
package ck;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static <T> String x0(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(array, separator, prefix, postfix, -1, "...", transform);
    }
}
