// Adapter for kotlin-reflect's load.kotlin.JvmType under the minified name the code uses (tl.x_2): holds the type.
package tl;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;

public class x_2 {
    public final JvmType type;

    public x_2(JvmType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
