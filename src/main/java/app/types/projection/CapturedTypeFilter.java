/*
 * Stateless predicate, shared as INSTANCE, that returns true when an unwrapped type's constructor
 * is a captured type constructor.
 */
package app.types.projection;

import captured.CapturedTypeConstructor;
import functions.Function1;
import lambdas.FunctionBase;
import runtime.Intrinsics;
import types.UnwrappedType;

public final class CapturedTypeFilter extends FunctionBase implements Function1 {
    public static final CapturedTypeFilter INSTANCE = new CapturedTypeFilter();

    public CapturedTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UnwrappedType it = (UnwrappedType) obj;
        // The argument is checked for null under the name "it" before its constructor is read.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.getConstructor() instanceof CapturedTypeConstructor;
    }
}
