// Adapter: Kotlin's Intrinsics.areEqual under the name the code calls it by (support.Equality).
package support;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
