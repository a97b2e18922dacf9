// Adapter for kotlin-reflect's metadata.deserialization.TypeTable under the minified name the code uses (xl.h_2).
package xl;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

public final class h_2 {
    public final TypeTable value;

    public h_2(TypeTable value) {
        this.value = value;
    }
}
