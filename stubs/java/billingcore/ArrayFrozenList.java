// Stand-in for the array-backed immutable list Play Billing 5.x shades in (Guava's RegularImmutableList under an obfuscated name).
package billingcore;

public final class ArrayFrozenList extends FrozenList {
    public static final FrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] items;

    ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
