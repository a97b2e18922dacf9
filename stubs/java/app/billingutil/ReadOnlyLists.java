// Stand-in for Play Billing 5.x's internal immutable-list factory (play_billing zzu.zzl): the shared empty list.
package app.billingutil;

public final class ReadOnlyLists {
    public static final ReadOnlyList SHARED = EmptyReadOnlyList.INSTANCE;

    private ReadOnlyLists() {
    }
}
