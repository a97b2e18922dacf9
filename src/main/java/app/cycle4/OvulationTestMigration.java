/*
 * A database upgrade hook. After the base upgrade runs, it converts days that still keep a single
 * ovulation test into the list column. For each matching day it builds a one-element list holding
 * a model of that test, time-stamped at the day's UTC midnight, writes the list with an UPDATE by
 * day id, and notifies listeners of the day table. The selection skips rows whose list is already
 * set, so converted days are not picked up again if the hook runs twice. For example, upgrading
 * from 12 to 20 converts the rows, while upgrading from 14 to 20 does not run this step.
 */
package app.cycle4;

import app.account2.QueryKeys;
import app.dates.DateFormatUtils;
import helpers.QueryHelpers;
import velmemex.VelmemexItemFactory;
import com.telreto.android.io.model.OvulationTestModel;
import dbapi.DatabaseDriver;
import dbdriver.MigrationCallback;
import localdb.LocalDatabase;
import dbdriver.SqlDatabase;
import ktinternal.Intrinsics;
import ktjvm.KClasses;
import sqlite.SqlConnection;
import stores.AccountStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public final class OvulationTestMigration extends MigrationCallback {
   public OvulationTestMigration() {
      super();
      Intrinsics.checkNotNullParameter(KClasses.of(LocalDatabase.class), "<this>");
   }

   @Override
   public void onUpgrade(SqlConnection connection, int oldVersion, int newVersion) {
      // The base upgrade runs before the data conversion, so the conversion sees the schema after
      // that upgrade.
      super.onUpgrade(connection, oldVersion, newVersion);
      // Moving past schema version 13: copy each day's single ovulation test into the ovulationTests list.
      if(oldVersion <= 13 && newVersion > 13) {
         SqlDatabase driver = new SqlDatabase(null, connection, 20);
         ChildDayQueries dayQueries = AccountStore.create(QueryHelpers.databaseClass(), driver).dayQueries;
         VelmemexItemFactory itemFactory = VelmemexItemFactory.OVULATION_ITEM_FACTORY;
         // executeAsList reads all matching rows before any UPDATE runs, so the writes inside the
         // loop cannot disturb the iteration.
         Iterator iterator = ((List<DaysNeedingOvuMigration>)QueryHelpers.createQuery(-145236163, new String[]{"day"}, dayQueries.driver, "Day.sq", "daysNeedingOvuMigration", "SELECT id, ovulationTest, date\n  FROM day\n  WHERE ovulationTest IS NOT NULL\n    AND ovulationTests IS NULL", new ImageSyncMapper(16, itemFactory, dayQueries)).executeAsList()).iterator();

         while(iterator.hasNext()) {
            DaysNeedingOvuMigration day = (DaysNeedingOvuMigration)iterator.next();
            String identifier = day.ovulationTest.getIdentifier();
            LocalDateTime startOfDay = day.date.atStartOfDay();
            Intrinsics.checkNotNullExpressionValue(startOfDay, "atStartOfDay(...)");
            Map formatters = DateFormatUtils.dateFormatters;
            // The timestamp is midnight of the day in UTC, converted
            // to an Instant.
            Instant instant = ZonedDateTime.of(startOfDay, ZoneOffset.UTC).toInstant();
            Intrinsics.checkNotNullExpressionValue(instant, "toInstantUtc(...)");
            List tests = QueryHelpers.listOf(new OvulationTestModel("", identifier, instant));
            DatabaseDriver database = dayQueries.driver;
            Integer queryIdentifier = 1260445341;
            // The binder is given the new list and this day's id for the two placeholders of the
            // UPDATE.
            ExecuteAccountList binder = new ExecuteAccountList(tests, dayQueries, day.id);
            ((SqlDatabase)database).execute(queryIdentifier, "UPDATE day\n  SET ovulationTests = ?\n  WHERE id = ?", binder);
            // Listeners are notified once for each converted day.
            dayQueries.notifyQueries(1260445341, QueryKeys.DAY_UPDATE_OVULATION_TESTS);
         }
      }

   }
}
