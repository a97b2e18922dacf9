// Stand-in for Play Billing 5.x's internal empty immutable list (play_billing zzaf): the shared empty list.
package app.billingutil;

public final class EmptyReadOnlyList extends ReadOnlyList {
    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
