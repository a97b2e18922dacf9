// R8-merged Function1 lambdas of kotlin-reflect code, switched by kind: 14 = a module's array type for a primitive.
package ck;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class a_2 implements Function1<ModuleDescriptor, KotlinType> {
    private final int kind;
    private final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public KotlinType invoke(ModuleDescriptor module) {
        switch (kind) {
            case 14:
                return module.getBuiltIns().getPrimitiveArrayKotlinType(((zk.m_2) target).toKotlin());
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
