// R8-merged static helpers (Kotlin stdlib / kotlin-reflect): M = listOf(element), z = getExtensionOrNull(proto, extension).
package app.pack.slice;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class n0_2 {
    private n0_2() {
    }

    public static <T> List<T> M(T element) {
        return CollectionsKt.listOf(element);
    }

    /** getExtensionOrNull(proto, extension); a property signature comes back as yl.e_2. */
    @SuppressWarnings("unchecked")
    public static Object z(vl.g0_2 proto, bm.o_2 extension) {
        Object value = ProtoBufUtilKt.getExtensionOrNull(proto.value,
                (GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, Object>) extension.value);
        // Unlike getExtensionOrNull, which returns the extension value itself, only a
        // JvmPropertySignature is wrapped; other values, null included, pass through unchanged.
        return value instanceof JvmProtoBuf.JvmPropertySignature ? new yl.e_2((JvmProtoBuf.JvmPropertySignature) value) : value;
    }
}
