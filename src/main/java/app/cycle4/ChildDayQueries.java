package app.cycle4;

import app.account2.QueryKeys;
import childdb.ChildColumnAdapter;
import dbapi.DatabaseDriver;
import dbquery.DatabaseQueries;
import dbdriver.SqlDatabase;
import imagedb.ImageColumnAdapter;
import ktinternal.Intrinsics;
import tasks.AppLogger;

/**
 * Shared query holder for child, day or ImageSyncQueue; the constructor used fixes queryKind,
 * which deleteAll relies on.
 */
public final class ChildDayQueries extends DatabaseQueries {
   public final Object payload;
   public final int queryKind;

   public ChildDayQueries(SqlDatabase driver, ChildColumnAdapter adapter) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      super(driver);
      this.queryKind = 0;
      this.payload = adapter;
   }

   public ChildDayQueries(SqlDatabase driver, DayQueries adapter) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      super(driver);
      this.queryKind = 1;
      this.payload = adapter;
   }

   public ChildDayQueries(SqlDatabase driver, ImageColumnAdapter adapter) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      super(driver);
      this.queryKind = 2;
      this.payload = adapter;
   }

   /**
    * Clears only the table chosen by queryKind: 0 child, 1 day, anything else ImageSyncQueue.
    */
   public void deleteAll() {
      DatabaseDriver database;
      switch(this.queryKind) {
      case 0:
         database = this.driver;
         AppLogger.execute(database, -1889057954, "DELETE FROM child");
         this.notifyQueries(-1889057954, QueryKeys.CHILD_DELETE_ALL);
         break;
      case 1:
         database = this.driver;
         AppLogger.execute(database, -915531426, "DELETE FROM day");
         this.notifyQueries(-915531426, QueryKeys.DAY_DELETE_ALL);
         break;
      default:
         database = this.driver;
         AppLogger.execute(database, 1576283931, "DELETE FROM ImageSyncQueue");
         this.notifyQueries(1576283931, QueryKeys.IMAGE_SYNC_QUEUE_DELETE_ALL);
      }

   }

   public final void insertChild(ChildRecord child) {
      Intrinsics.checkNotNullParameter(child, "child");
      ((SqlDatabase)this.driver).execute(-761425839, "INSERT INTO child\nVALUES (?, ?, ?, ?, ?)", new ImageSyncMapper(4, child, this));
      this.notifyQueries(-761425839, QueryKeys.CHILD_INSERT);
   }

   public final void insertDay(CycleDay day) {
      Intrinsics.checkNotNullParameter(day, "day");
      ((SqlDatabase)this.driver).execute(2022494407, "INSERT OR REPLACE INTO day\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ImageSyncMapper(18, this, day));
      this.notifyQueries(2022494407, QueryKeys.DAY_INSERT);
   }
}
