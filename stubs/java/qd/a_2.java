// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under the minified name qd.a_2; its short members
// (c, l, m, n, d0, b0) are intrinsics.Intrinsics', which it inherits. I(window, view) is not Intrinsics but
// the window set-up R8 merged under the same name (app.util.RuntimeSupport.configureWindow).
package qd;

public final class a_2 extends intrinsics.Intrinsics {
    private a_2() {
    }

    /** The window set-up the subscription screen calls by this name: app.util.RuntimeSupport.configureWindow. */
    public static void I(android.view.Window window, android.view.View container) {
        app.util.RuntimeSupport.configureWindow(window, container);
    }
}
