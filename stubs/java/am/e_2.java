// Adapter for kotlin-reflect's name.FqNameUnsafe under the minified name the code uses (am.e_2):
// b = child(name), h = toSafe().
package am;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class e_2 {
    public final FqNameUnsafe value;

    public e_2(FqNameUnsafe value) {
        this.value = value;
    }

    public e_2 b(Name name) {
        return new e_2(value.child(name));
    }

    public c_2 h() {
        return new c_2(value.toSafe());
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
