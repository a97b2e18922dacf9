// Adapter: Kotlin's kotlin.jvm.internal.Intrinsics under the minified name qd.a_2, with the short
// member names the code calls (c = areEqual, l = checkNotNull, m = checkNotNullExpressionValue,
// n = checkNotNullParameter, d0 = throwUninitializedPropertyAccessException, b0 = stringPlus).
package qd;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void l(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void l(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String b0(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
