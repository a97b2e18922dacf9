/*
 * Keeps the cycleDaySyncQueue table, which lists the ids of day rows waiting to be synced.
 * selectAllDays joins those ids back to the day table. Writes execute their statement and then
 * notify the queue's query keys so that listening queries re-run. The public driver field lets
 * callers run other statements on the same connection.
 */
package app.cycle4;

import app.cash.sqldelight.QueryKt;
import app.account2.QueryKeys;
import cycledb.CycleDayAdapter;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

public final class CycleDaySyncQueries extends TransacterImpl {
   public final CycleDayAdapter dayAdapter;
   public final DayQueries cycleDayAdapter;
   /** The driver, public for callers that run their own statements on the queue table. */
   public final SqlDriver driver;

   public CycleDaySyncQueries(SqlDriver driver, CycleDayAdapter dayAdapter, DayQueries cycleDayAdapter) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.dayAdapter = dayAdapter;
      this.cycleDayAdapter = cycleDayAdapter;
      this.driver = driver;
   }

   public final Query selectAllDays() {
      // There is no LIMIT, so every queued day that still has a day row is returned. The query
      // listens on both day and cycleDaySyncQueue.
      return QueryKt.Query(1257138076, new String[]{"day", "cycleDaySyncQueue"}, getDriver(), "CycleDaySyncQueue.sq", "allDays", "SELECT day.*\n  FROM cycleDaySyncQueue\n  JOIN day ON day.id = cycleDaySyncQueue.id", new ImageSyncMapper(5, CareEntryFactory.ENTRY_BUILDER_A, this));
   }

   public final void deleteAll() {
      getDriver().execute(1743382778, "DELETE FROM cycleDaySyncQueue", 0, null);
      this.notifyQueries(1743382778, QueryKeys.CYCLE_DAY_SYNC_QUEUE_DELETE_ALL);
   }

   /** Empties the sync queue (the same statement as deleteAll). */
   public final void clear() {
      deleteAll();
   }

   public final void insertCycleDaySyncQueue(CycleDaySyncQueue entry) {
      // OR REPLACE makes queuing an already queued id again replace that row instead of failing.
      getDriver().execute(-2015328597, "INSERT OR REPLACE INTO cycleDaySyncQueue\nVALUES (?)", 1, new ImageSyncMapper(7, this, entry));
      this.notifyQueries(-2015328597, QueryKeys.CYCLE_DAY_SYNC_QUEUE_INSERT);
   }
}
