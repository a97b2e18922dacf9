// Adapter for kotlin-reflect's descriptors.ModuleDescriptor under the minified name the code uses
// (app.levels.b0_2): p() = getBuiltIns, whose r(type) = getPrimitiveArrayKotlinType.
package app.levels;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface b0_2 extends ModuleDescriptor {
    default BuiltIns p() {
        return new BuiltIns(getBuiltIns());
    }

    /** KotlinBuiltIns with the member name the code calls. */
    final class BuiltIns {
        public final KotlinBuiltIns builtIns;

        public BuiltIns(KotlinBuiltIns builtIns) {
            this.builtIns = builtIns;
        }

        public SimpleType r(zk.m_2 type) {
            return builtIns.getPrimitiveArrayKotlinType(type.toKotlin());
        }
    }
}
