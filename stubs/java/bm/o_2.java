// Adapter for kotlin-reflect's protobuf.GeneratedMessageLite.GeneratedExtension under the minified name the code
// uses (bm.o_2).
package bm;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class o_2 {
    public final GeneratedMessageLite.GeneratedExtension<?, ?> value;

    public o_2(GeneratedMessageLite.GeneratedExtension<?, ?> value) {
        this.value = value;
    }
}
