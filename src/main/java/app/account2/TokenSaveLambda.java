/*
 * Stores login results. Case 0 writes the LoginResponse token into the "auth" preferences, and any
 * other case inserts an Account2 through the repository's account queries. Both branches reach
 * their targets through the SyncRepository captured at construction.
 */
package app.account2;

import android.content.SharedPreferences;

import com.telreto.android.io.model.receive.LoginResponse;

import app.cycle4.Account2;
import app.cycle4.AccountDataSource;
import app.cycle4.AccountRepository;
import app.database.TrackingQueries;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenSaveLambda extends Lambda implements Function1 {
    public final int $case;
    public final SyncRepository this$0;

    public TokenSaveLambda(SyncRepository repository, int i) {
        super(1);
        this.$case = i;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$case) {
            case 0:
                LoginResponse response = (LoginResponse) obj;
                SharedPreferences sharedPrefs = this.this$0.authHandler.context.getSharedPreferences("auth", 0);
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously; a null token removes the key. AuthFlowLambda case 0 clears this
                // same file.
                sharedPrefs.edit().putString("token", response.token).apply();
                return unit;
            default:
                Account2 account = (Account2) obj;
                AccountDataSource accountDataSource = this.this$0.database;
                // A null account throws here, before any database work.
                Intrinsics.checkNotNull(account);
                AccountRepository accountRepository = (AccountRepository) accountDataSource;
                accountRepository.getClass();
                ((TrackingQueries) accountRepository.database).listQuery.insertAccount(account);
                return unit;
        }
    }
}
