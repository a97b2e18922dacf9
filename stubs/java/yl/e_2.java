// Adapter for kotlin-reflect's metadata.jvm.JvmProtoBuf.JvmPropertySignature under the minified name the code uses
// (yl.e_2): S = which fields are present (bit 2 = syntheticMethod, as in the protobuf bit field), X = syntheticMethod.
package yl;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class e_2 {
    public final JvmProtoBuf.JvmPropertySignature value;
    public final int S;
    public final c_2 X;

    public e_2(JvmProtoBuf.JvmPropertySignature value) {
        this.value = value;
        this.S = (value.hasField() ? 1 : 0) | (value.hasSyntheticMethod() ? 2 : 0) | (value.hasGetter() ? 4 : 0)
                | (value.hasSetter() ? 8 : 0) | (value.hasDelegateMethod() ? 16 : 0);
        this.X = new c_2(value.getSyntheticMethod());
    }
}
