// Adapter for kotlin-reflect's metadata.jvm.deserialization.JvmProtoBufUtil under the minified name the code uses
// (zl.i_2): b = getJvmFieldSignature.
package zl;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;

public final class i_2 {
    private i_2() {
    }

    public static d_2 b(vl.g0_2 proto, xl.f_2 nameResolver, xl.h_2 typeTable, boolean requireHasFieldFlag) {
        JvmMemberSignature.Field field = JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto.value, nameResolver.value,
                typeTable.value, requireHasFieldFlag);
        return field == null ? null : new d_2(field);
    }
}
