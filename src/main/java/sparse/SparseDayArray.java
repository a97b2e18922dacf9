package sparse;

import java.util.Arrays;

/**
 * Days by id in two parallel arrays sorted by key, like an android SparseArray. Readers lock on the
 * array; count is the number of used slots, and garbage marks removed slots not compacted yet.
 */
public final class SparseDayArray {
    public int[] keys = new int[16];
    public Object[] values = new Object[16];
    public int count;
    public boolean garbage;

    public int size() {
        return count;
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object get(int key) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        return index >= 0 ? values[index] : null;
    }

    public void put(int key, Object value) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }
}
