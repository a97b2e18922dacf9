/*
 * A hand-written SQLDelight query that selects the child rows of one account. The mapper given to
 * the constructor turns each row into a result. Listeners are attached to the child table through
 * the driver held by the owning ChildDayQueries, so writes that notify that table make the query
 * re-run.
 */
package app.cycle4;

import app.dispatch2.DispatchLambda;
import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChildByAccountIdQuery extends Query {
   public final long accountId;
   public final ChildDayQueries database;

   /**
    * Both queries and accountId are fixed at construction, so each instance always queries the
    * same account.
    */
   public ChildByAccountIdQuery(ChildDayQueries queries, long accountId, ImageSyncMapper mapper) {
      super(mapper);
      this.database = queries;
      this.accountId = accountId;
   }

   @Override
   public QueryResult execute(Function1 mapper) {
      // The single parameter (count 1) binds accountId into the WHERE clause.
      // The binder is a plain Function1: it binds accountId as parameter 0 of the statement.
      Function1 binder = new DispatchLambda(18, this);
      return ((SqlDriver)this.database.driver).executeQuery(402305785, "SELECT *\n  FROM child\n  WHERE accountId = ?", mapper, 1, binder);
   }

   /**
    * The listener is registered under the single table key "child".
    */
   @Override
   public void addListener(Query.Listener listener) {
      ((SqlDriver)this.database.driver).addListener(new String[]{"child"}, listener);
   }

   @Override
   public void removeListener(Query.Listener listener) {
      // The same table array as in addListener is passed, so the listener is removed from the key
      // it was registered under.
      Intrinsics.checkNotNullParameter(listener, "listener");
      ((SqlDriver)this.database.driver).removeListener(new String[]{"child"}, listener);
   }

   public String toString() {
      return "Child.sq:byAccountId";
   }
}
