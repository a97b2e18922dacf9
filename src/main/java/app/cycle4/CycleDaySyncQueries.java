package app.cycle4;

import helpers.QueryHelpers;
import app.account2.QueryKeys;
import cycledb.CycleDayAdapter;
import dbquery.DatabaseQueries;
import dbquery.TableQuery;
import dbdriver.SqlDatabase;
import ktinternal.Intrinsics;
import tasks.AppLogger;

/**
 * Queries for days queued for sync, joined with the day table.
 */
public final class CycleDaySyncQueries extends DatabaseQueries {
   public final CycleDayAdapter dayAdapter;
   public final DayQueries cycleDayAdapter;

   public CycleDaySyncQueries(SqlDatabase driver, CycleDayAdapter dayAdapter, DayQueries cycleDayAdapter) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      super(driver);
      this.dayAdapter = dayAdapter;
      this.cycleDayAdapter = cycleDayAdapter;
   }

   public final TableQuery selectAllDays() {
      // Days without a matching day row are dropped by the inner join.
      return QueryHelpers.createQuery(1257138076, new String[]{"day", "cycleDaySyncQueue"}, this.driver, "CycleDaySyncQueue.sq", "allDays", "SELECT day.*\n  FROM cycleDaySyncQueue\n  JOIN day ON day.id = cycleDaySyncQueue.id", new ImageSyncMapper(5, CareEntryFactory.ENTRY_BUILDER_A, this));
   }

   public final void deleteAll() {
      AppLogger.execute(this.driver, 1743382778, "DELETE FROM cycleDaySyncQueue");
      this.notifyQueries(1743382778, QueryKeys.CYCLE_DAY_SYNC_QUEUE_DELETE_ALL);
   }

   public final void insertCycleDaySyncQueue(CycleDaySyncQueue entry) {
      ((SqlDatabase)this.driver).execute(-2015328597, "INSERT OR REPLACE INTO cycleDaySyncQueue\nVALUES (?)", new ImageSyncMapper(7, this, entry));
      this.notifyQueries(-2015328597, QueryKeys.CYCLE_DAY_SYNC_QUEUE_INSERT);
   }
}
