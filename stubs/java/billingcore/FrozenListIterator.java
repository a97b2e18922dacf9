// Stand-in for the immutable list iterator Play Billing 5.x shades in (Guava's UnmodifiableListIterator under an obfuscated name).
package billingcore;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FrozenListIterator implements Iterator<Object> {
    private final FrozenList list;
    private int position;

    public FrozenListIterator(FrozenList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }
}
