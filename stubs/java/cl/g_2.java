// Adapter for kotlin-reflect's descriptors.ClassifierDescriptorWithTypeParameters under the minified name the code
// uses (cl.g_2): holds the descriptor; u() = getDeclaredTypeParameters (as app.levels.y0_2).
package cl;

import java.util.ArrayList;
import java.util.List;

import app.levels.y0_2;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class g_2 {
    public final ClassifierDescriptorWithTypeParameters descriptor;

    public g_2(ClassifierDescriptorWithTypeParameters descriptor) {
        this.descriptor = descriptor;
    }

    public List<y0_2> u() {
        List<y0_2> parameters = new ArrayList<>();
        for (TypeParameterDescriptor parameter : descriptor.getDeclaredTypeParameters()) {
            parameters.add(new y0_2(parameter));
        }
        return parameters;
    }
}
