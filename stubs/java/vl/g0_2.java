// Adapter for kotlin-reflect's metadata.ProtoBuf.Property under the minified name the code uses (vl.g0_2).
package vl;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class g0_2 {
    public final ProtoBuf.Property value;

    public g0_2(ProtoBuf.Property value) {
        this.value = value;
    }
}
