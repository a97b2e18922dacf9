/*
 * Runs the SQL for the account and accountSyncQueue tables through the inherited driver. The two
 * select methods return queries that re-run when their tables change. Each write executes its
 * statement and then calls notifyQueries, so listeners of those queries learn of the change.
 * Parameters are bound by a binder object, by an inline lambda, or not at all for the
 * parameterless deletes. The queryKind given at construction only decides which table deleteAll
 * empties.
 */
package app.cycle4;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.cash.sqldelight.QueryKt;
import app.account2.QueryKeys;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountQueries extends TransacterImpl {
   public final ColumnAdapters account;
   /**
    * A queryKind of 0 makes deleteAll clear the account table; any other value makes it clear
    * accountSyncQueue.
    */
   public final int queryKind;

   public AccountQueries(SqlDriver driver, ColumnAdapters account, int queryKind) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.queryKind = queryKind;
      this.account = account;
   }

   public final Query selectAccountSyncQueue() {
      // The query listens on both joined tables, so a change to either one re-runs it. LIMIT 1
      // yields at most one queued account, and an empty queue yields no row.
      return QueryKt.Query(652422884, new String[]{"account", "accountSyncQueue"}, getDriver(), "AccountSyncQueue.sq", "account", "SELECT account.*\n  FROM accountSyncQueue\n  JOIN account ON account.database_id = accountSyncQueue.database_id\n  LIMIT 1", new ImageSyncMapper(2, CareEntryFactory.ALT_PROFILE_BUILDER, this));
   }

   public final void deleteAll() {
      SqlDriver database;
      switch(this.queryKind) {
      case 0:
         database = getDriver();
         // The statement executes before notifyQueries, so listening queries re-run against the
         // table as it is after the change.
         database.execute(-1274643091, "DELETE FROM account", 0, null);
         notifyQueries(-1274643091, QueryKeys.ACCOUNT_DELETE_ALL);
         break;
      default:
         database = getDriver();
         database.execute(1381460717, "DELETE FROM accountSyncQueue", 0, null);
         notifyQueries(1381460717, QueryKeys.ACCOUNT_SYNC_QUEUE_DELETE_ALL);
      }

   }

   public final void deleteSyncQueueByIds(Collection ids) {
      // The placeholder list follows ids.size(), so the SQL text differs between calls; three ids,
      // for example, give IN (?, ?, ?).
      String sql = StringsKt.trimMargin("\n        |DELETE FROM accountSyncQueue\n        |  WHERE database_id IN " + createArguments(ids.size()) + "\n        ", "|");
      // A null identifier keeps this varying statement out of the driver's statement cache. Binder
      // kind 0 binds each id as a long in iteration order, so every element must be a Number.
      getDriver().execute((Integer)null, sql, ids.size(), new IdListBinder(0, ids));
      this.notifyQueries(440134957, QueryKeys.ACCOUNT_SYNC_QUEUE_DELETE_BY_IDS);
   }

   public final Query selectCurrentAccount() {
      return QueryKt.Query(-645554476, new String[]{"account"}, getDriver(), "Account.sq", "selectCurrent", "SELECT *\n  FROM account\n  LIMIT 1", new ImageSyncMapper(0, CareEntryFactory.PROFILE_BUILDER, this));
   }

   public final void updateMinusEightRuleHistory(long databaseId, Map history) {
      getDriver().execute(-2066232601, "UPDATE account\n  SET minus_eight_rule_history = ?\n  WHERE database_id = ?", 2, new ParamBinder(history, databaseId, this, 2));
      this.notifyQueries(-2066232601, QueryKeys.ACCOUNT_UPDATE_MINUS_EIGHT_RULE);
   }

   public final void insertAccount(Account2 account) {
      Intrinsics.checkNotNullParameter(account, "account");
      SqlDriver database = getDriver();
      Integer identifier = 319979288;
      // The 35 placeholders must equal the parameter count passed to execute. OR REPLACE
      // overwrites a row whose key conflicts instead of failing.
      String sql = "INSERT OR REPLACE INTO account\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      ImageSyncMapper binder = new ImageSyncMapper(1, account, this);
      database.execute(identifier, sql, 35, binder);
      this.notifyQueries(319979288, QueryKeys.ACCOUNT_INSERT);
   }

   /** Queues the account row with this database id for upload (accountSyncQueue holds only the id). */
   public final void insertAccountSyncQueue(long databaseId) {
      getDriver().execute(-1163931532, "INSERT OR REPLACE INTO accountSyncQueue\nVALUES (?)", 1, statement -> {
         // Index 0 is the statement's single placeholder.
         statement.bindLong(0, databaseId);
         return kotlin.Unit.INSTANCE;
      });
      this.notifyQueries(-1163931532, QueryKeys.ACCOUNT_SYNC_QUEUE_DELETE_ALL);
   }
}
