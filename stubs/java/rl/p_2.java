// Adapter for kotlin-reflect's load.java.structure.JavaTypeParameterListOwner under the minified name the code uses
// (rl.p_2).
package rl;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;

public final class p_2 {
    public final JavaTypeParameterListOwner value;

    public p_2(JavaTypeParameterListOwner value) {
        this.value = value;
    }
}
