// Stand-in for kotlin-reflect's internal KTypeImpl under an invented name: holds the KType of a KotlinType.
package wk;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeImpl {
    public final KType type;

    public TypeImpl(KotlinType type, Function0<? extends Type> computeJavaType) {
        this.type = new KTypeImpl(type, computeJavaType);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
