// Adapter for kotlin.jvm.internal.Lambda under the name the code's lambda classes extend (ok.Lambda); they pass their arity.
package ok;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
