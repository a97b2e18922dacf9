// Adapter for kotlin-reflect's storage.NotNullLazyValue under the minified name the code uses (qm.r_2): g = invoke().
package qm;

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

public interface r_2<T> extends NotNullLazyValue<T> {
    default T g() {
        return invoke();
    }
}
