// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under the minified name qd.a_2; its short members
// (c, l, m, n, d0, b0) are intrinsics.Intrinsics', which it inherits.
package qd;

public final class a_2 extends intrinsics.Intrinsics {
    private a_2() {
    }
}
