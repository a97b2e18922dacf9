// Adapter for kotlin-reflect's companions MemberSignature.Companion (f = fromJvmMemberSignature, g = fromMethod)
// and TypeConstructorSubstitution.Companion, which R8 merged under one minified name (tl.o_2).
package tl;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

public final class o_2 {
    public static final o_2 INSTANCE = new o_2();

    private o_2() {
    }

    public static g0_2 f(zl.d_2 fieldSignature) {
        return new g0_2(MemberSignature.Companion.fromJvmMemberSignature(fieldSignature.value));
    }

    public static g0_2 g(xl.f_2 nameResolver, yl.c_2 method) {
        return new g0_2(MemberSignature.Companion.fromMethod(nameResolver.value, method.value));
    }
}
