// Adapter for kotlin-reflect's descriptors.ClassifierDescriptor under the minified name the code uses
// (app.levels.i_2): holds the descriptor; i() = getTypeConstructor (as rm.v0_2).
package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class i_2 {
    public final ClassifierDescriptor descriptor;

    public i_2(ClassifierDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public rm.v0_2 i() {
        return new rm.v0_2(descriptor.getTypeConstructor());
    }
}
