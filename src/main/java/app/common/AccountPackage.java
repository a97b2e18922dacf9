package app.common;

import app.cycle4.Account2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Maps the answer of a finished request to the account the request was made for (kind 1: the
 * login of that account answers with its token, which is saved on the way; the account goes on).
 */
public final class AccountPackage extends Lambda<Account2> implements Function1<Object, Account2> {
    public final Account2 account;
    public final int kind;

    public AccountPackage(Account2 account, int kind) {
        super(1);
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Account2 invoke(Object response) {
        return account;
    }
}
