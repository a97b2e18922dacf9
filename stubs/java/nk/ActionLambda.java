// Stand-in for kotlin.jvm.functions.Function0 with its result type fixed to Object, as R8's merged lambda classes implement it (nk.ActionLambda).
package nk;

import kotlin.jvm.functions.Function0;

public interface ActionLambda extends Function0<Object> {
}
