// Adapter for kotlin.jvm.internal.FunctionReferenceImpl under the name the code's bound references extend
// (ok.FunctionReferenceImpl), with the constructor form they call (no flags).
package ok;

public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
