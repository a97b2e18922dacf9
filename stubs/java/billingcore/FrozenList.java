// Stand-in for the immutable list Play Billing 5.x shades in (Guava's ImmutableList under an obfuscated name): a read-only copy of a list.
package billingcore;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList<Object> {
    /** Iterates nothing; built over an empty list of its own so it does not wait for ArrayFrozenList. */
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new ArrayFrozenList(new Object[0]), 0);

    /** A read-only copy: later changes to the given collection do not reach it. */
    public static FrozenList copyOf(Collection<?> items) {
        return items.isEmpty() ? ArrayFrozenList.EMPTY : new ArrayFrozenList(items.toArray());
    }
}
