// Adapter for kotlin-reflect's load.java.lazy.TypeParameterResolver under the minified name the code uses (nl.g_2).
// context() rebuilds the library's LazyJavaResolverContext from the holder androidx.fragment.app.g_2.
package nl;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

public class g_2 {
    public final TypeParameterResolver value;

    public g_2(TypeParameterResolver value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static LazyJavaResolverContext context(androidx.fragment.app.g_2 holder) {
        return new LazyJavaResolverContext(((a_2) holder.F).value, ((g_2) holder.S).value,
                (Lazy<JavaTypeQualifiersByElementType>) holder.T);
    }
}
