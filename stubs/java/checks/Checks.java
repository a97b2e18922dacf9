// Thin adapter: checks.Checks is kotlin.jvm.internal.Intrinsics under another name: areEqual and the others come
// from intrinsics.Intrinsics, checkParameter is checkNotNullParameter.
package checks;

public final class Checks extends intrinsics.Intrinsics {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
