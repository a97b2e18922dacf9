// Adapter for kotlin.jvm.internal.Intrinsics.stringPlus-style concatenation under the minified name the code uses (h9.a_2).
package h9;

public final class a_2 {
    private a_2() {
    }

    public static String l(String prefix, long value) {
        return prefix + value;
    }
}
