// Adapter: kotlin.ResultKt.throwOnFailure under the minified name the coroutine bodies call (a7.b_2.H0).
package a7;

public final class b_2 {
    private b_2() {
    }

    public static void H0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
