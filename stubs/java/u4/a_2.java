// Adapter: RxJava 2's io.reactivex.internal.functions.Functions under its minified name:
// d = EMPTY_ACTION, e = emptyConsumer(), f = ON_ERROR_MISSING, g = alwaysTrue().
package u4;

import io.reactivex.internal.functions.Functions;

public final class a_2 {
    public static final ij.b_2 d = Functions.EMPTY_ACTION::run;
    public static final ij.c_2<Object> e = Functions.emptyConsumer()::accept;
    public static final ij.c_2<Throwable> f = Functions.ON_ERROR_MISSING::accept;
    public static final da.e_2<Object> g = Functions.alwaysTrue()::test;

    private a_2() {
    }
}
