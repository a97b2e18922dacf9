/*
 * Read-only List base whose subclasses supply size and random-access get. Mutators throw
 * UnsupportedOperationException, and indexOf, contains, equals and hashCode scan by index.
 * Iteration runs through ImmutableListIterator from a checked position. copyOf reuses lists of
 * this family and otherwise snapshots the source into a RegularImmutableList, rejecting nulls.
 * subList returns this list, the shared EMPTY list or an ImmutableSubList.
 */
package app.immutable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.bundle.BundleFactory;
import app.cycle.CycleFactory;

public abstract class ImmutableList extends CollectionsKt implements List, RandomAccess {

    /**
     * Shared iterator returned by listIterator for any empty list, so empty lists allocate no
     * iterator.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public static ImmutableList copyOf(List list) {
        // A list of this family is reused as is, unless isPartialView is true. In that case its
        // elements are copied through toArray into a new RegularImmutableList, or EMPTY when there
        // are none.
        if (list instanceof CollectionsKt) {
            ImmutableList immutableList = ((CollectionsKt) list).asImmutableList();
            if (immutableList.isPartialView()) {
                Object[] objArr = immutableList.toArray();
                int length = objArr.length;
                immutableList = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, objArr);
            }
            return immutableList;
        }
        Object[] objArr = list.toArray();
        int length = objArr.length;
        // Other lists are scanned for nulls first. The first null aborts the copy with a
        // NullPointerException built from its index, so [a, null] fails at index 1.
        for (int i = 0; i < length; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(BundleFactory.concat("at index ", i));
            }
        }
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, objArr);
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements into objArr from slot 0 and returns the count. objArr needs at least size()
     * slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        Iterator otherIterator;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // With a random-access list, elements are compared pairwise by index, and the same
        // reference (including two nulls) counts as equal. Other lists are walked by iterator.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (!(obj2 == obj3 || (obj2 != null && obj2.equals(obj3)))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableIterator iterator = listIterator(0);
        otherIterator = list.iterator();
        do {
            if (!iterator.hasNext()) {
                return !otherIterator.hasNext();
            }
            if (!otherIterator.hasNext()) {
                return false;
            }
            Object next = iterator.next();
            Object next2 = otherIterator.next();
            if (next == next2) {
                continue;
            } else if (next == null || !next.equals(next2)) {
                return false;
            }
        } while (true);
    }

    /**
     * Uses the List.hashCode formula: start at 1, then h = h*31 + e.hashCode(). For Integers [2,
     * 3] this gives (1*31+2)*31+3 = 1026. A null element would throw NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null query returns -1 without scanning; lastIndexOf does the same.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against size() first. The full range returns this list and an empty
        // range returns EMPTY. For example, subList(2, 5) of 10 elements gives a 3-element
        // ImmutableSubList starting at 2.
        CycleFactory.checkPositionIndexes(fromIndex, toIndex, size());
        int size = toIndex - fromIndex;
        return size == size() ? this : size == 0 ? RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, size);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Lets copyOf reuse any instance of this class without copying.
     */
    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        // Once the position check passes, empty lists get the shared EMPTY_ITERATOR.
        CycleFactory.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
    }
}
