/*
 * Holds the statements for three tables, child, day and ImageSyncQueue, in one class. The
 * constructor overload chosen sets queryKind to 0, 1 or 2 and keeps the matching adapter in
 * payload. Only deleteAll branches on queryKind; insertChild and insertDay run on any instance.
 * Every write executes its statement and then notifies the affected query keys. The public
 * notifyQueries wrapper and the driver field let outside callbacks run statements here and notify
 * listeners themselves.
 */
package app.cycle4;

import app.account2.QueryKeys;
import childdb.ChildColumnAdapter;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;
import imagedb.ImageColumnAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChildDayQueries extends TransacterImpl {
   /**
    * Holds a ChildColumnAdapter, DayQueries or ImageColumnAdapter, depending on the constructor
    * used.
    */
   public final Object payload;
   public final int queryKind;
   /** The driver, for the query classes of these tables (TransacterImpl keeps its own protected). */
   public final SqlDriver driver;

   public ChildDayQueries(SqlDriver driver, ChildColumnAdapter adapter) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.driver = driver;
      this.queryKind = 0;
      this.payload = adapter;
   }

   public ChildDayQueries(SqlDriver driver, DayQueries adapter) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.driver = driver;
      this.queryKind = 1;
      this.payload = adapter;
   }

   public ChildDayQueries(SqlDriver driver, ImageColumnAdapter adapter) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.driver = driver;
      this.queryKind = 2;
      this.payload = adapter;
   }

   /** The driver, for callers outside the query classes (Kotlin cannot read the field). */
   public final SqlDriver sqlDriver() {
      return this.driver;
   }

   public void deleteAll() {
      SqlDriver database;
      // Kind 0 clears child, kind 1 clears day, and any other kind clears ImageSyncQueue.
      switch(this.queryKind) {
      case 0:
         database = getDriver();
         database.execute(-1889057954, "DELETE FROM child", 0, null);
         this.notifyQueries(-1889057954, QueryKeys.CHILD_DELETE_ALL);
         break;
      case 1:
         database = getDriver();
         database.execute(-915531426, "DELETE FROM day", 0, null);
         this.notifyQueries(-915531426, QueryKeys.DAY_DELETE_ALL);
         break;
      default:
         database = getDriver();
         database.execute(1576283931, "DELETE FROM ImageSyncQueue", 0, null);
         this.notifyQueries(1576283931, QueryKeys.IMAGE_SYNC_QUEUE_DELETE_ALL);
      }

   }

   /** The placeholder list of an IN clause for count values, e.g. "(?, ?, ?)" for 3. */
   public static String arguments(int count) {
      // Zero values give an empty list rather than a lone "(?" followed by ")".
      if (count == 0) {
         return "()";
      }
      // The builder reserves count*3+1 characters. A negative count makes that capacity negative,
      // so the StringBuilder constructor throws.
      StringBuilder builder = new StringBuilder(count * 3 + 1).append("(?");
      // Each later value adds ", ?". For a count of 3 this yields "(?", then ", ?" twice, then
      // ")".
      for (int i = 1; i < count; i++) {
         builder.append(", ?");
      }
      return builder.append(')').toString();
   }

   public final void insertChild(ChildRecord child) {
      Intrinsics.checkNotNullParameter(child, "child");
      // A plain INSERT, unlike insertDay, so a constraint conflict raises an error instead of
      // replacing the row. The 5 placeholders match the parameter count.
      getDriver().execute(-761425839, "INSERT INTO child\nVALUES (?, ?, ?, ?, ?)", 5, new ImageSyncMapper(4, child, this));
      this.notifyQueries(-761425839, QueryKeys.CHILD_INSERT);
   }

   public final void insertDay(CycleDay day) {
      Intrinsics.checkNotNullParameter(day, "day");
      // The 62 placeholders must equal the count of 62 passed to execute.
      getDriver().execute(2022494407, "INSERT OR REPLACE INTO day\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 62, new ImageSyncMapper(18, this, day));
      this.notifyQueries(2022494407, QueryKeys.DAY_INSERT);
   }

   /**
    * Tells the queries listening on the tables of keys to re-run; open to the callbacks that run
    * this holder's statements from outside.
    */
   public final void notifyQueries(int identifier, QueryKeys keys) {
      super.notifyQueries(identifier, keys);
   }
}
