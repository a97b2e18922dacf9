// Adapter for kotlin.UnsafeLazyImpl (lazy(NONE)) under the minified name the code uses (bk.n_2).
package bk;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class n_2<T> implements d_2<T> {
    private final Lazy<T> lazy;

    public n_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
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
