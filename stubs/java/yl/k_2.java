// Adapter for kotlin-reflect's metadata.jvm.JvmProtoBuf under the minified name the code uses (yl.k_2):
// d = the propertySignature extension.
package yl;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class k_2 {
    public static final bm.o_2 d = new bm.o_2(JvmProtoBuf.propertySignature);

    private k_2() {
    }
}
