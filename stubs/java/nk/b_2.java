// Adapter for kotlin.jvm.functions.Function1 under the minified name the code uses (nk.b_2): r is invoke.
package nk;

import kotlin.jvm.functions.Function1;

public interface b_2<P, R> extends Function1<P, R> {
    R r(P p);

    @Override
    default R invoke(P p) {
        return r(p);
    }
}
