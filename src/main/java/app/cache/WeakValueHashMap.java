/*
 * A String-keyed cache that holds each Cacheable through a WeakValueReference inside a backing
 * HashMap, so the map itself does not keep its values from being garbage collected. Lookups skip
 * values that have been collected; put, putAll and remove prune such entries after changing the
 * map, and size and isEmpty prune before counting. entrySet and values return fresh snapshots,
 * whereas keySet exposes the backing key set directly and may still list keys whose values are
 * gone.
 */
package app.cache;

import app.bluetooth2.Identifiable;
import app.dialog.ListItemStyleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import model.Cacheable;

public final class WeakValueHashMap implements Map {
    public final HashMap map;
    public final ListItemStyleFactory guard;

    public WeakValueHashMap() {
        ListItemStyleFactory styleFactory = new ListItemStyleFactory();
        this.map = new HashMap();
        this.guard = styleFactory;
    }

    // Drops entries whose values have already been garbage collected.
    public final void expungeStaleEntries() {
        // Removal goes through the iterator so the map can shrink during the scan without a
        // ConcurrentModificationException; the whole map is scanned on every call.
        Iterator it = this.map.entrySet().iterator();
        while (it.hasNext()) {
            if ((((WeakValueReference) ((Map.Entry) it.next()).getValue()).get() == null ? 1 : 0) != 0) {
                it.remove();
            }
        }
    }

    @Override
    public final Cacheable get(Object obj) {
        // A stale entry is left in place here; its key simply reads as null.
        WeakValueReference reference = (WeakValueReference) this.map.get(obj);
        return reference != null ? (Cacheable) reference.get() : null;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key whose value was collected counts as absent even before pruning removes it.
        return this.map.containsKey(obj) && get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        for (Object reference : this.map.values()) {
            Cacheable cached = (Cacheable) ((WeakValueReference) reference).get();
            // Matches by id rather than by equals, so a different object with the same id counts;
            // stored values and the argument must both be Identifiable or the cast fails, and a
            // non-Cacheable argument never matches.
            if ((obj instanceof Cacheable) && cached != null && Objects.equals(((Identifiable) cached).getId(), ((Identifiable) ((Cacheable) obj)).getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        HashSet hashSet = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            WeakValueReference reference = (WeakValueReference) entry.getValue();
            if ((reference.get() == null ? 1 : 0) == 0) {
                String str = (String) entry.getKey();
                Cacheable cached = (Cacheable) reference.get();
                this.guard.getClass();
                // Each entry gets a new reference to the same value, so changes to the returned
                // set never reach this map.
                hashSet.add(new WeakValueEntry(str, new WeakValueReference(cached)));
            }
        }
        return hashSet;
    }

    @Override
    public final boolean isEmpty() {
        expungeStaleEntries();
        return this.map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        Cacheable cached = (Cacheable) obj2;
        HashMap hashMap = this.map;
        this.guard.getClass();
        // The key must be a String and the value a Cacheable, or the casts throw
        // ClassCastException.
        WeakValueReference previous = (WeakValueReference) hashMap.put(str, new WeakValueReference(cached));
        expungeStaleEntries();
        // Returns the value it replaced, or null if there was none or it was already collected.
        return previous != null ? (Cacheable) previous.get() : null;
    }

    @Override
    public final void putAll(Map map2) {
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            String str = (String) entry.getKey();
            Cacheable cached = (Cacheable) entry.getValue();
            HashMap hashMap = this.map;
            this.guard.getClass();
            hashMap.put(str, new WeakValueReference(cached));
            // Pruning runs after every copied entry, so copying m entries into a map of n entries
            // scans it m times.
            expungeStaleEntries();
        }
    }

    @Override
    public final Object remove(Object obj) {
        WeakValueReference weakValueReference = (WeakValueReference) this.map.remove(obj);
        expungeStaleEntries();
        return (Cacheable) (weakValueReference != null ? weakValueReference.get() : null);
    }

    @Override
    public final int size() {
        // Pruning first makes the count cover only values still live at this moment.
        expungeStaleEntries();
        return this.map.size();
    }

    @Override
    public final Collection values() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            WeakValueReference reference = (WeakValueReference) it.next();
            if ((reference.get() == null ? 1 : 0) == 0) {
                arrayList.add((Cacheable) reference.get());
            }
        }
        return arrayList;
    }
}
