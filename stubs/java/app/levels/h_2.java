// Adapter for kotlin-reflect's descriptors.DeclarationDescriptor under the minified name the code uses (app.levels.h_2).
package app.levels;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class h_2 {
    public final DeclarationDescriptor value;

    public h_2(DeclarationDescriptor value) {
        this.value = value;
    }
}
