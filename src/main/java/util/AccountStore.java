package util;

import app.cycle4.Account2;
import app.database.LocalDatabase;
import app.database.TrackingQueries;

/**
 * The account of one local database. storeAccount is called after an account row was written
 * locally: it queues the row for upload, in the caller's transaction.
 */
public final class AccountStore {
    public final LocalDatabase database;
    public final long accountId;

    public AccountStore(LocalDatabase database, long accountId) {
        this.database = database;
        this.accountId = accountId;
    }

    public static void storeAccount(LocalDatabase database, Account2 account) {
        ((TrackingQueries) database).countQuery.insertAccountSyncQueue(account.databaseId);
    }
}
