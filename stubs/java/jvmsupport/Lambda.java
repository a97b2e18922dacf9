// Adapter for kotlin.jvm.internal.Lambda under the package name the code imports (jvmsupport.Lambda); lambda classes pass their arity.
package jvmsupport;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
