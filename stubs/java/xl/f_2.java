// Adapter for kotlin-reflect's metadata.deserialization.NameResolver under the minified name the code uses (xl.f_2).
package xl;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public final class f_2 {
    public final NameResolver value;

    public f_2(NameResolver value) {
        this.value = value;
    }
}
