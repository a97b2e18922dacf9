// Adapter for kotlin.jvm.functions.Function0 under the minified name the code uses (nk.a_2).
package nk;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    /** invoke() under the minified name the code calls. */
    default R g() {
        return invoke();
    }
}
