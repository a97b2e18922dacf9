// R8-merged static helpers: N = RxJavaPlugins.onError, h = RangesKt.coerceIn(value, min, max),
// c = kotlin-reflect's TypeUtilsKt.asTypeProjection.
package b9;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class a_2 {
    private a_2() {
    }

    public static void N(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static int h(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static TypeProjection c(rm.c0_2 type) {
        return TypeUtilsKt.asTypeProjection(type.type);
    }

    /** e = the shared onError handler of subscriptions whose failures are only logged (b9.AppDispatchers.errorHandler). */
    public static final b6.q_2<Throwable> e = error -> AppDispatchers.errorHandler.accept(error);
}
