// Adapter for Kotlin's `by lazy` delegate (kotlin.SynchronizedLazyImpl) under the minified name the
// code calls it by (bk.k_2): built from an initializer, getValue() runs it once and keeps the value.
package bk;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class k_2<T> implements d_2<T> {
    private final Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
