/*
 * Read-only Map base whose shared methods mostly cast this to RegularImmutableMap and read its
 * size and keysAndValues array directly. The key-set, values and entry-set views are built on
 * first use and cached in transient fields, so a deserialized map rebuilds them. values and
 * containsValue share one cached view. Lookups rely on the abstract get, where a null result means
 * absent. clear, put, putAll and remove throw UnsupportedOperationException.
 */
package app.immutable;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.bundle.BundleFactory;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * Start as null and are filled on first use; being transient, they are null again after
     * deserialization.
     */
    public transient ImmutableMapEntrySet entrySetView;
    public transient ImmutableMapKeySet keySetView;
    public transient ImmutableArrayView valuesView;

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean containsKey(Object key) {
        // Presence is decided only by get returning non-null.
        return get(key) != null;
    }

    public final boolean containsValue(Object object) {
        ImmutableArrayView immutableArrayView = this.valuesView;
        if (immutableArrayView == null) {
            // Builds the view exactly as values() does; whichever method runs first caches it for
            // the other.
            immutableArrayView = new ImmutableArrayView(1, ((RegularImmutableMap) this).size, ((RegularImmutableMap) this).keysAndValues);
            this.valuesView = immutableArrayView;
        }
        return immutableArrayView.contains(object);
    }

    @Override
    public final Set entrySet() {
        ImmutableMapEntrySet immutableMapEntrySet = this.entrySetView;
        if (immutableMapEntrySet != null) {
            return immutableMapEntrySet;
        }
        int i = ((RegularImmutableMap) this).size;

        Object[] objArr = ((RegularImmutableMap) this).keysAndValues;
        immutableMapEntrySet = new ImmutableMapEntrySet((RegularImmutableMap) this, objArr, i);
        this.entrySetView = immutableMapEntrySet;
        return immutableMapEntrySet;
    }

    public final boolean equals(Object object) {
        if (this == object) {return true;}
        // Any Map with an equal entry set is equal, whatever its implementation.
        if (object instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) object;
            return entrySet().equals(map.entrySet());
        }
        return false;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // A stored value always wins; the default is returned only when get yields null.
        return obj3 == null ? obj2 : obj3;
    }

    public final int hashCode() {
        // Sums entry hash codes, the order-independent form Map.hashCode requires. Builds and
        // caches the entry set if it does not exist yet.
        ImmutableMapEntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            int i = ((RegularImmutableMap) this).size;

            Object[] objArr = ((RegularImmutableMap) this).keysAndValues;
            entrySet = new ImmutableMapEntrySet((RegularImmutableMap) this, objArr, i);
            this.entrySetView = entrySet;
        }
        Iterator<?> iterator = entrySet.iterator();
        int i2 = 0;
        while (((ImmutableIterator) iterator).hasNext()) {
            Object next = iterator.next();
            i2 += next != null ? next.hashCode() : 0;
        }
        return i2;
    }

    public final boolean isEmpty() {
        return ((RegularImmutableMap) this).size == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableMapKeySet immutableMapKeySet = this.keySetView;
        if (immutableMapKeySet != null) {
            return immutableMapKeySet;
        }
        RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;

        ImmutableArrayView immutableArrayView = new ImmutableArrayView(0, ((RegularImmutableMap) this).size, ((RegularImmutableMap) this).keysAndValues);
        ImmutableMapKeySet immutableMapKeySet2 = new ImmutableMapKeySet(regularImmutableMap, immutableArrayView);
        this.keySetView = immutableMapKeySet2;
        return immutableMapKeySet2;
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        int i = ((RegularImmutableMap) this).size;
        // A negative size is rejected before the buffer is sized.
        if (i < 0) {
            throw new IllegalArgumentException(BundleFactory.concat("size cannot be negative but was: ", i));
        }
        // Reserves 8 chars per entry, capped at 2^30 and computed in long so the product cannot
        // overflow; 5 entries reserve 40.
        StringBuilder sb = new StringBuilder((int) Math.min(i * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        // Prints {k1=v1, k2=v2} in entry-set order, adding the separator before every entry but
        // the first.
        for (Map.Entry entry : (Iterable<Map.Entry>) (ImmutableMapEntrySet) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Collection values() {
        ImmutableArrayView immutableArrayView = this.valuesView;
        if (immutableArrayView == null) {
            immutableArrayView = new ImmutableArrayView(1, ((RegularImmutableMap) this).size, ((RegularImmutableMap) this).keysAndValues);
            this.valuesView = immutableArrayView;
        }
        return immutableArrayView;
    }

    /**
     * Returns the mapped value, or null when the key is absent; containsKey and getOrDefault
     * depend on that null.
     */
    @Override
    public abstract Object get(Object key);
}
