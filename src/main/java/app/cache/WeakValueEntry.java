/*
 * An immutable map entry pairing a String key with a WeakValueReference, as built by
 * WeakValueHashMap.entrySet. getValue returns the live referent, or null once the value has been
 * collected, and setValue always throws.
 */
package app.cache;

import java.util.Map;

import model.Cacheable;

public final class WeakValueEntry implements Map.Entry {
    public final String key;
    public final WeakValueReference value;

    public WeakValueEntry(String str, WeakValueReference reference) {
        this.key = str;
        this.value = reference;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeakValueEntry)) {
            return false;
        }
        WeakValueEntry other = (WeakValueEntry) o;
        String s = other.key;
        // Keys must be equal and the references must compare equal, which needs live values with
        // matching ids.
        return !this.key.equals(s) || !this.value.equals(other.value) ? false : z;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return (Cacheable) this.value.get();
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a value hash of 5 give 2 * 31 + 5 = 67.
        int i = this.key.hashCode() * 31;
        return this.value.hashCode() + i;
    }

    @Override
    public final Object setValue(Object obj) {
        Cacheable newValue = (Cacheable) obj;
        throw new UnsupportedOperationException("Not implemented");
    }
}
