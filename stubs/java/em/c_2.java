// Adapter for kotlin-reflect's resolve.calls.inference.CapturedTypeConstructorImpl under the minified name the
// code uses (em.c_2).
package em;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class c_2 {
    public final CapturedTypeConstructorImpl constructor;

    public c_2(TypeProjection projection) {
        this.constructor = new CapturedTypeConstructorImpl(projection);
    }
}
