// Stand-in for kotlin.jvm.internal.Lambda with its result type fixed to Object, the base R8 gives its merged lambda classes (ok.FunctionBase).
package ok;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
