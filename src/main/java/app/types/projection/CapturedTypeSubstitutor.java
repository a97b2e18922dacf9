/*
 * Substitution that replaces captured type constructors with their own projections and leaves
 * every other key unsubstituted by returning null.
 */
package app.types.projection;

import captured.CapturedTypeConstructor;
import runtime.Intrinsics;
import types.BaseType;
import types.ThemeHost;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.TypeSubstitution;
import types.Variance;

public final class CapturedTypeSubstitutor extends TypeSubstitution {
    @Override
    public final TypeProjection substitute(ThemeHost key) {
        CapturedTypeConstructor key2;
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CapturedTypeConstructor) {
            key2 = (CapturedTypeConstructor) key;
        } else {
            key2 = null;
        }
        if (key2 == null) {
            return null;
        }
        // A star projection becomes an out-variance projection of the captured projection's type;
        // any other projection is returned unchanged.
        if (key2.getProjection().isStarProjection()) {
            Variance variance = Variance.OUT_VARIANCE;
            BaseType type = key2.getProjection().getType();
            return new TypeProjectionImpl(type, variance);
        }
        return key2.getProjection();
    }
}
