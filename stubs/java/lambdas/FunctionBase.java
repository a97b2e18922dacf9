// Stands in for kotlin.jvm.internal.Lambda under the name the code extends (lambdas.FunctionBase): the base class
// of function objects built with their arity (super(1) for a Function1).
package lambdas;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
