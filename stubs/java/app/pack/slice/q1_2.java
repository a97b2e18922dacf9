// R8-merged static helpers of kotlin-reflect: e = JvmTypeFactoryImpl.createObjectType(internalName),
// i = KotlinTypeFactory.simpleType(attributes, constructor, arguments, nullable, refiner).
package app.pack.slice;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class q1_2 {
    private q1_2() {
    }

    /**
     * Unlike JvmTypeFactoryImpl.createObjectType, which returns the JvmType.Object itself, this
     * wraps it in tl.x_2.
     */
    public static tl.x_2 e(String internalName) {
        return new tl.x_2(new JvmType.Object(internalName));
    }

    public static SimpleType i(rm.p0_2 attributes, rm.v0_2 constructor, List<? extends TypeProjection> arguments,
            boolean nullable, KotlinTypeRefiner refiner) {
        return KotlinTypeFactory.simpleType(attributes.attributes, constructor.value, arguments, nullable, refiner);
    }
}
