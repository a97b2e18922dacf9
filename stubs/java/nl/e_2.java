// Adapter for kotlin-reflect's load.java.lazy.LazyJavaTypeParameterResolver under the minified name the code uses
// (nl.e_2).
package nl;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver;

public final class e_2 extends g_2 {
    public e_2(androidx.fragment.app.g_2 context, app.levels.h_2 containingDeclaration, rl.p_2 typeParameterOwner,
            int typeParametersIndexOffset) {
        super(new LazyJavaTypeParameterResolver(context(context), containingDeclaration.value, typeParameterOwner.value,
                typeParametersIndexOffset));
    }
}
