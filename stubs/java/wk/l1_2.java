// Adapter for kotlin-reflect's KTypeImpl under the minified name the code uses (wk.l1_2): holds the KType;
// Y stands for its companion.
package wk;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class l1_2 {
    public static final Object Y = KTypeImpl.class;

    public final KType type;

    public l1_2(KotlinType type, Function0<? extends Type> computeJavaType) {
        this.type = new KTypeImpl(type, computeJavaType);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
