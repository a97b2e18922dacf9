// Adapter for the substitution kotlin-reflect's CapturedTypeConstructorKt.wrapWithCapturingSubstitution returns,
// under the minified name the code uses (em.d_2): delegates to the library's wrapper.
package em;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class d_2 extends rm.e1_2 {
    private final TypeSubstitution delegate;

    public d_2(TypeSubstitution substitution, boolean needApproximation) {
        this.delegate = CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, needApproximation);
    }

    @Override
    public TypeProjection get(KotlinType key) {
        return delegate.get(key);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean approximateCapturedTypes() {
        return delegate.approximateCapturedTypes();
    }

    @Override
    public boolean approximateContravariantCapturedTypes() {
        return delegate.approximateContravariantCapturedTypes();
    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        return delegate.filterAnnotations(annotations);
    }

    @Override
    public KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        return delegate.prepareTopLevelType(topLevelType, position);
    }
}
