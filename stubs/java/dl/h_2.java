// Adapter for kotlin-reflect's descriptors.annotations.Annotations under the minified name the code uses (dl.h_2).
package dl;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class h_2 {
    public final Annotations value;

    public h_2(Annotations value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value.isEmpty();
    }
}
