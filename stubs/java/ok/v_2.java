// Adapter for kotlin.jvm.internal.Ref.ObjectRef under the minified name the code uses (ok.v_2): F = element.
package ok;

public final class v_2 {
    public Object F;

    @Override
    public String toString() {
        return String.valueOf(F);
    }
}
