// Thin adapter: checks.Checks is kotlin.jvm.internal.Intrinsics under another name (checkParameter =
// checkNotNullParameter, areEqual = areEqual).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
