// Adapter for kotlin-reflect's metadata.jvm.JvmProtoBuf.JvmMethodSignature under the minified name the code uses (yl.c_2).
package yl;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class c_2 {
    public final JvmProtoBuf.JvmMethodSignature value;

    public c_2(JvmProtoBuf.JvmMethodSignature value) {
        this.value = value;
    }
}
