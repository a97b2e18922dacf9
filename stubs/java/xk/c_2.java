// R8-merged Function0 lambdas of kotlin-reflect code, switched by kind: 10 = the type of a type projection.
package xk;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class c_2 implements nk.a_2<Object> {
    private final int kind;
    private final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return ((TypeProjection) target).getType();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
