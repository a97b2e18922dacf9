/*
 * A login state that carries the Account2 a login produced. The account may be null, and two
 * states are equal when their accounts are equal or both null.
 */
package app.account.state;

import app.cycle4.Account2;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends LoginState {
    public final Account2 account;

    public Success(Account2 account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, ((Success) obj).account);
    }

    @Override
    public final int hashCode() {
        Account2 account = this.account;
        // A null account hashes to 0, which matches the null-safe equals.
        if (account == null) {
            return 0;
        }
        return account.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(account=" + this.account + ")";
    }
}
