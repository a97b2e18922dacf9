// R8-merged Function0 lambdas of kotlin-reflect code, switched by kind: 16 = the default type qualifiers of a
// resolver context for a declaration's annotations, 17 = the same for additional annotations.
package k3;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;

public final class g_2 implements nk.a_2<Object> {
    private final int kind;
    private final androidx.fragment.app.g_2 context;
    private final Object target;

    public g_2(int kind, androidx.fragment.app.g_2 context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return ContextKt.computeNewDefaultTypeQualifiers(nl.g_2.context(context),
                        ((app.levels.h_2) target).value.getAnnotations());
            case 17:
                return ContextKt.computeNewDefaultTypeQualifiers(nl.g_2.context(context), ((dl.h_2) target).value);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
