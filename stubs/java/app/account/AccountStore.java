// Adapter: kotlin.collections.SetsKt.setOf(vararg) under the merged name LoginPermissions calls (app.account.AccountStore.setOf).
package app.account;

import java.util.Set;

public final class AccountStore {
    private AccountStore() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
