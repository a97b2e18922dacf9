// Stands in for kotlin.jvm.internal.Intrinsics.areEqual (Kotlin standard library) under the name the code calls it by.
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
