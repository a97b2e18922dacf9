// Adapter for kotlin-reflect's name.FqName under the minified name the code uses (am.c_2): holds the name.
package am;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class c_2 {
    public final FqName value;

    public c_2(FqName value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && value.equals(((c_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
