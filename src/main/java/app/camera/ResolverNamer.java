/*
 * Completer resolver that stores the completer it is given in a shared AtomicReference and returns
 * a label made of a prefix and a suffix chosen by index.
 */
package app.camera;

import completion.Completer;
import completion.Resolver;

import java.util.concurrent.atomic.AtomicReference;

public final class ResolverNamer implements Resolver {
    public final int index;
    public final String prefix;
    public final AtomicReference reference;

    public ResolverNamer(AtomicReference atomicReference, String str, int i) {
        this.index = i;
        this.reference = atomicReference;
        this.prefix = str;
    }

    @Override
    public final String resolve(Completer resolver) {
        int i = this.index;
        String str = this.prefix;
        AtomicReference atomicReference = this.reference;
        // Each call overwrites the reference. Index 0 gives "-cancellation", 1 gives "-status" and
        // any other index "-Surface", so prefix "req" with index 1 yields "req-status".
        switch (i) {
            case 0:
                atomicReference.set(resolver);
                return str + "-cancellation";
            case 1:
                atomicReference.set(resolver);
                return str + "-status";
            default:
                atomicReference.set(resolver);
                return str + "-Surface";
        }
    }
}
