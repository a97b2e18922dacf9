/*
 * A weak reference to a Cacheable whose equality compares the ids of two live referents, so it is
 * false once either side is collected or the other is not a WeakReference to a Cacheable.
 */
package app.cache;

import app.bluetooth2.Identifiable;

import java.lang.ref.WeakReference;

import model.Cacheable;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Cacheable cached) {
        super(cached);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = o instanceof WeakReference;
        boolean z1 = false;
        if (!z) {
            return false;
        }
        Cacheable cached = (Cacheable) get();
        Object obj = ((WeakReference) o).get();
        return cached != null && (obj instanceof Cacheable) && ((Identifiable) cached).getId().equals(((Identifiable) obj).getId()) ? true : z1;
    }

    @Override
    public final int hashCode() {
        // Uses the referent's hash, dropping to 0 after collection.
        return get() != null ? ((Cacheable) get()).hashCode() : 0;
    }
}
