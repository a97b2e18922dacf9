package app.cycle4;

import app.dispatch2.DispatchLambda;
import dbdriver.SqlDatabase;
import dbapi.ExecutionResult;
import dbquery.ChangeListener;
import dbquery.ListenableQuery;
import dbquery.RowMapper;
import dbrx.RxQueryListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Live query for child rows of one account, re-run when the child table changes.
 */
public final class ChildByAccountIdQuery extends ListenableQuery {
   public final long accountId;
   public final ChildDayQueries database;

   public ChildByAccountIdQuery(ChildDayQueries queries, long accountId, ImageSyncMapper mapper) {
      super(mapper);
      this.database = queries;
      this.accountId = accountId;
   }

   @Override
   public ExecutionResult execute(RowMapper mapper) {
      // The single parameter (count 1) binds accountId into the WHERE clause.
      return ((SqlDatabase)this.database.driver).executeQuery(402305785, "SELECT *\n  FROM child\n  WHERE accountId = ?", mapper, 1, new DispatchLambda(18, this));
   }

   /**
    * Listens on the child table, so any change to it, not only this account's rows, triggers a
    * refresh.
    */
   @Override
   public void addListener(RxQueryListener listener) {
      ((SqlDatabase)this.database.driver).addListener(new String[]{"child"}, listener);
   }

   @Override
   public void removeListener(ChangeListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      ((SqlDatabase)this.database.driver).removeListener(new String[]{"child"}, listener);
   }

   public String toString() {
      return "Child.sq:byAccountId";
   }
}
