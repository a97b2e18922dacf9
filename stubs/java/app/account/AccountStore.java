// Adapter: kotlin.collections.SetsKt.setOf and mutableSetOf under the merged name LoginPermissions and HomeEngagement call (app.account.AccountStore).
package app.account;

import java.util.Set;

public final class AccountStore {
    private AccountStore() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static Set mutableSetOf(Object[] elements) {
        return kotlin.collections.SetsKt.mutableSetOf(elements);
    }
}
