// Adapter for kotlin-reflect's types.LazyWrappedType under the minified name the code uses (rm.z_2):
// a type computed on first use, through the given storage manager.
package rm;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.WrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class z_2 extends WrappedType {
    private final LazyWrappedType lazy;

    @SuppressWarnings("unchecked")
    public z_2(StorageManager storageManager, Function0<?> computation) {
        this.lazy = new LazyWrappedType(storageManager, (Function0<? extends KotlinType>) computation);
    }

    @Override
    protected KotlinType getDelegate() {
        return lazy.unwrap();
    }

    @Override
    public boolean isComputed() {
        return lazy.isComputed();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return lazy.refine(kotlinTypeRefiner);
    }
}
