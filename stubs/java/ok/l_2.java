// Adapter for kotlin.jvm.internal.Lambda under the minified name the code uses (ok.l_2): lambda classes extend it and pass their arity.
package ok;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
