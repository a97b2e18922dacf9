package app.cycle4;

import androidx.lifecycle.QueryResultMapper;
import rx.Stream;
import rx.TaskScheduler;
import localdb.LocalDatabase;
import app.database.TrackingQueries;
import dbquery.TableQuery;
import dbrx.RxQuerySource;
import dbrx.RxResultMapper;
import ktinternal.Intrinsics;
import rxops.StreamOperator;
import rxschedulers.SchedulerPool;

/**
 * Reads the single current account from the local database.
 */
public final class AccountRepository implements AccountDataSource {
   public final LocalDatabase database;

   public AccountRepository(LocalDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      super();
      this.database = database;
   }

   public final Account getAccount() {
      // executeAsOne expects exactly one row; an empty account table fails.
      return (Account)((TrackingQueries)this.database).accountQueries.selectCurrentAccount().executeAsOne();
   }

   public final Stream observeAccount() {
      TableQuery query = ((TrackingQueries)this.database).accountQueries.selectCurrentAccount();
      TaskScheduler scheduler = SchedulerPool.io;
      Intrinsics.checkNotNullExpressionValue(scheduler, "io()");
      // The query is observed on the io scheduler and each emission is passed through the result
      // mapper.
      Stream accounts = (new StreamOperator(3, new RxQuerySource(query))).subscribeOn(scheduler).flatMap(new RxResultMapper(0, QueryResultMapper.INSTANCE));
      Intrinsics.checkNotNullExpressionValue(accounts, "flatMap {\n    val result\u2026servable.just(result)\n  }");
      return accounts;
   }
}
