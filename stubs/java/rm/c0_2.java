// Adapter for kotlin-reflect's types.SimpleType under the minified name the code uses (rm.c0_2): holds the type.
package rm;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class c0_2 {
    public final SimpleType type;

    public c0_2(SimpleType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
