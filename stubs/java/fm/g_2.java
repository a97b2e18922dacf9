// Adapter for kotlin-reflect's resolve.constants.ConstantValue under the minified name the code uses (fm.g_2):
// holds the library's constant; the fm subclasses build the matching library constant.
package fm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public abstract class g_2 {
    public final ConstantValue<?> value;

    protected g_2(ConstantValue<?> value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && value.equals(((g_2) other).value);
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
