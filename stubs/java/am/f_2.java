// Adapter for kotlin-reflect's name.Name under the minified name the code uses (am.f_2): e = Name.identifier.
package am;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class f_2 {
    private f_2() {
    }

    public static Name e(String name) {
        return Name.identifier(name);
    }
}
