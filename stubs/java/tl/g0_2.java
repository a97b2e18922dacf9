// Adapter for kotlin-reflect's load.kotlin.MemberSignature under the minified name the code uses (tl.g0_2).
package tl;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

public final class g0_2 {
    public final MemberSignature value;

    public g0_2(MemberSignature value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g0_2 && value.equals(((g0_2) other).value);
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
