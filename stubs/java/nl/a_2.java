// Adapter for kotlin-reflect's load.java.lazy.JavaResolverComponents under the minified name the code uses (nl.a_2).
package nl;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;

public final class a_2 {
    public final JavaResolverComponents value;

    public a_2(JavaResolverComponents value) {
        this.value = value;
    }
}
