// Stands in for kotlin.jvm.internal.Lambda (Kotlin standard library), the base of a Kotlin lambda class with its
// arity, under the name the code extends.
package ktjvm;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
