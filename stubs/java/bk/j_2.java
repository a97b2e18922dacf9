// Adapter for kotlin.SafePublicationLazyImpl (lazy(PUBLICATION)) under the minified name the code uses (bk.j_2).
package bk;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Unlike Kotlin's SafePublicationLazyImpl, which also implements Serializable, this wrapper does
 * not implement Serializable.
 */
public final class j_2<T> implements d_2<T> {
    private final Lazy<T> lazy;

    public j_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
