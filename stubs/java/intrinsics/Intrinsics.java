// Stands in for kotlin.jvm.internal.Intrinsics under the package name the code imports (intrinsics.Intrinsics,
// also the canonical one for checks./runtime./qd./kotlinrt. Intrinsics): static calls delegate to Kotlin's,
// the short R8 names (c, l, m, n, d0, b0) included; qd.a_2 is the same class under its minified name.
package intrinsics;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean c(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void l(Object object) {
        checkNotNull(object);
    }

    public static void l(Object object, String message) {
        checkNotNull(object, message);
    }

    public static void m(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void d0(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static String b0(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
