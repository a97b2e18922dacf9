/*
 * Read-only Set base that compares as a set and can present its elements as an ImmutableList.
 * equals checks size, then containsAll, and treats a NullPointerException or ClassCastException
 * from the other set as inequality. hashCode sums element hashes. asImmutableList builds its list
 * once through createAsList and caches it in a transient field.
 */
package app.immutable;

import java.util.Set;

public abstract class ImmutableSet extends CollectionsKt implements Set {
    public transient ImmutableList immutableList;

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object object) {
        if (object == this || object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> set = (Set<?>) object;
        try {
            if (size() == set.size()) {
                if (containsAll(set)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    public final int hashCode() {
        int i = 0;
        for (Object obj : this) {
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }

    @Override
    public ImmutableList asImmutableList() {
        ImmutableList immutableList = this.immutableList;
        if (immutableList == null) {
            immutableList = createAsList();
            this.immutableList = immutableList;
        }
        return immutableList;
    }

    /**
     * Snapshots the elements in toArray order; an empty set maps to the shared EMPTY list.
     */
    public ImmutableList createAsList() {
        Object[] objArr = toArray();
        ImmutableListIterator immutableListIterator = ImmutableList.EMPTY_ITERATOR;
        int length = objArr.length;
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, objArr);
    }
}
