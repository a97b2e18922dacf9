// Adapter for kotlin-reflect's resolve.calls.inference.CapturedType under the minified name the code uses (em.a_2):
// a simple type that delegates to the library's captured type.
package em;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * Unlike kotlin-reflect, where the captured type is itself the SimpleType, this stub wraps a
 * CapturedType, so an instanceof CapturedType check on it fails.
 */
public final class a_2 extends DelegatingSimpleType {
    private final SimpleType delegate;

    public a_2(TypeProjection typeProjection, c_2 constructor, boolean isMarkedNullable, rm.p0_2 attributes) {
        this(new CapturedType(typeProjection, constructor.constructor, isMarkedNullable, attributes.attributes));
    }

    private a_2(SimpleType delegate) {
        this.delegate = delegate;
    }

    @Override
    protected SimpleType getDelegate() {
        return delegate;
    }

    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType delegate) {
        return new a_2(delegate);
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes newAttributes) {
        return new a_2(delegate.replaceAttributes(newAttributes));
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean newNullability) {
        return new a_2(delegate.makeNullableAsSpecified(newNullability));
    }

    @Override
    public a_2 refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return new a_2((SimpleType) kotlinTypeRefiner.refineType(delegate));
    }
}
