// Adapter for kotlin-reflect's metadata.jvm.deserialization.JvmMemberSignature.Field under the minified name the code
// uses (zl.d_2).
package zl;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;

public final class d_2 {
    public final JvmMemberSignature.Field value;

    public d_2(JvmMemberSignature.Field value) {
        this.value = value;
    }
}
