/*
 * Combines four Boolean arguments into one Boolean that is true only if all four are true; a null
 * or non-Boolean argument throws when it is cast or unboxed.
 */
package app.registration;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AllTrueCombiner extends Lambda implements Function4 {
    public static final AllTrueCombiner INSTANCE = new AllTrueCombiner();

    public AllTrueCombiner() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return Boolean.valueOf(((Boolean) obj).booleanValue() && ((Boolean) obj2).booleanValue() && ((Boolean) obj3).booleanValue() && ((Boolean) obj4).booleanValue());
    }
}
