/*
 * Each test works on a TrackingQueries that open builds over a driver from LocalDatabase, with
 * every column adapter assembled by hand. close releases that driver afterwards. Enum columns get
 * SQLDelight enum adapters, and list and JSON columns get Moshi-backed ColumnAdapterFactory
 * instances. The tests insert rows through the generated queries and the app's helpers, then
 * compare whole read-back objects for equality. For the sync queues, they also check which rows
 * the joining selects return.
 */
package com.telreto.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.adapter.ColumnAdapterFactory;
import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.EnumColumnAdapter;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.db.SqlDriver;
import app.cycle4.Account2;
import app.cycle4.AccountRepository;
import app.cycle4.CareEntryFactory;
import app.cycle4.ColumnAdapters;
import app.cycle4.CycleDay;
import app.cycle4.CycleDaySyncQueue;
import app.cycle4.CycleRecordMapper;
import app.cycle4.DayByIdQuery;
import app.cycle4.DayQueries;
import app.database.LocalDatabase;
import app.database.TrackingQueries;
import app.dialog.ListItemStyleFactory;
import util.AccountStore;

import childdb.ChildColumnAdapter;

import com.squareup.moshi.Moshi;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import cycledb.CycleDayAdapter;

import imagedb.ImageColumnAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/** The schema, day rows with their sync queue entry and the account row, written and read back through the app's query classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoreTest {
    /**
     * Kept as a field so close can release it and a test can run raw SQL that bypasses the
     * generated queries.
     */
    private SqlDriver driver;
    private TrackingQueries database;

    @Before
    public void open() {
        driver = LocalDatabase.createDriver(RuntimeEnvironment.getApplication());
        Moshi moshi = new Moshi.Builder().build();
        // One Moshi adapter for Object serves every list and JSON column of the day table.
        ColumnAdapter list = new ColumnAdapterFactory(moshi.adapter(Object.class));
        // Adapters are passed by position, in the order DayQueries declares its columns. Swapping
        // two enum adapters would make a column decode to the wrong enum type.
        DayQueries day = new DayQueries(e(TemperatureLocation.values()), e(Bleeding.values()), e(FertilityPredicted.values()), list,
                e(CervicalMucus.values()), list, list, e(CervicalOpening.values()), e(CervicalPosition.values()),
                e(CervicalTightness.values()), list, e(Intercourse.values()), e(Libido.values()), e(OvulationTest.values()),
                e(TaltaDor.values()), list, e(MidPain.values()), list, list, list, list, list, list, list, list, list, list,
                list, list, list, list, list, list, list, list, list, list, list, list);
        // Each of the account table's four adapted columns gets its own JSON adapter.
        ColumnAdapters account = new ColumnAdapters(new ColumnAdapterFactory(moshi.adapter(Object.class)), new ColumnAdapterFactory(moshi.adapter(Object.class)),
                new ColumnAdapterFactory(moshi.adapter(Object.class)), new ColumnAdapterFactory(moshi.adapter(Object.class)));
        ListItemStyleFactory id = ListItemStyleFactory.INT_ADAPTER;
        // The image and cycle-day adapters share the same int adapter.
        database = new TrackingQueries(driver, new ImageColumnAdapter(id), account, new ChildColumnAdapter(null, null, null, null), new CycleDayAdapter(id), day);
    }

    @After
    public void close() throws Exception {
        // Releases the driver opened in open, so no connection outlives its test.
        driver.close();
    }

    /**
     * Shorthand for an enum adapter over an enum's values() array, with the type inferred from the
     * array.
     */
    private static <T extends Enum<T>> EnumColumnAdapter<T> e(T[] values) {
        return new EnumColumnAdapter<>(values);
    }

    /**
     * Fills the fields these tests vary from the arguments and fixes all the others, so two calls
     * with equal arguments give equal days.
     */
    private static CycleDay day(int id, LocalDate date, boolean startsCycle, Double temperature, Bleeding bleeding, List medication) {
        return new CycleDay(date, id, LocalTime.of(7, 30), false, TemperatureLocation.values()[0], temperature, false, bleeding,
                null, null, null, null, null, null, null, null, null, null, null, null, 3, null, null, null, null, null, null,
                null, null, medication, "note", null, null, true, null, null, null, null, null, null, null, null, null, null,
                null, null, startsCycle, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void dayPatchIsStoredWithItsSyncQueueEntryAndReadBack() {
        // Day 7 is queued for sync; day 8 is stored without a queue entry.
        CycleDay queued = day(7, LocalDate.of(2024, 3, 1), true, 36.55, Bleeding.values()[1], Arrays.asList("ibuprofen"));
        CycleDay local = day(8, LocalDate.of(2024, 3, 2), false, null, null, null);
        database.deleteQuery.insertDay(queued);
        database.deleteQuery.insertDay(local);
        database.insertQuery.insertCycleDaySyncQueue(new CycleDaySyncQueue(7));

        // Only the day with a queue entry is selected for sync, with every stored column read back.
        assertEquals(Collections.singletonList(queued), database.insertQuery.selectAllDays().executeAsList());
        CycleRecordMapper mapper = new CycleRecordMapper(CareEntryFactory.ENTRY_BUILDER_B, database.deleteQuery, 0);
        // Reading by id ignores the queue, so the unqueued day 8 still comes back whole.
        assertEquals(local, new DayByIdQuery(database.deleteQuery, 8, mapper).executeAsOne());
        // An id with no row yields null from executeAsOneOrNull instead of throwing.
        assertNull(new DayByIdQuery(database.deleteQuery, 9, mapper).executeAsOneOrNull());

        // INSERT OR REPLACE keeps one row per day id; the queue is emptied after a sync.
        database.deleteQuery.insertDay(day(7, LocalDate.of(2024, 3, 1), true, 36.7, null, null));
        // executeAsOne throws if more than one row comes back. This therefore also checks that
        // re-inserting id 7 replaced its row, whose temperature is now 36.7.
        assertEquals(Double.valueOf(36.7), ((CycleDay) database.insertQuery.selectAllDays().executeAsOne()).temperature);
        database.insertQuery.deleteAll();
        // With the queue emptied, the sync selection returns no days.
        assertEquals(0, database.insertQuery.selectAllDays().executeAsList().size());
    }

    @Test
    public void accountRowIsSavedAndRead() {
        // An account with id 42 and a mix of set and null columns, including dates, a time and an
        // enum.
        Account2 account = new Account2(42L, true, "a@b.c", "Ann", "Lee", Purpose.WISH_FOR_CHILD, 28, 14, null, true,
                LocalDate.of(2024, 2, 10), 5, null, null, null, LocalDate.of(1990, 1, 2), null, true, LocalTime.of(8, 15), null,
                null, "v3", null, null, null, true, null, null, null, null, null, null, null, -1, null);
        database.listQuery.insertAccount(account);
        AccountRepository repository = new AccountRepository(database);
        // The one-shot read and the first value of the observable both give the stored account.
        assertEquals(account, repository.getAccount());
        assertEquals(account, repository.observeAccount().blockingFirst());

        Map<String, Object> history = Collections.singletonMap("2024-02", true);
        // Rewrites the JSON history column of the account with id 42.
        database.listQuery.updateMinusEightRuleHistory(42L, history);
        // The map comes back equal to the one written.
        assertEquals(history, ((Account2) database.listQuery.selectCurrentAccount().executeAsOne()).minusEightRuleHistory);

        // A stored account is queued for upload once, however often it is stored.
        AccountStore.storeAccount(database, account);
        AccountStore.storeAccount(database, account);
        List queued = database.countQuery.selectAccountSyncQueue().executeAsList();
        assertEquals(1, queued.size());
        // The queue row maps to an Account2 whose databaseId is the stored account's id.
        assertEquals(42L, ((Account2) queued.get(0)).databaseId);
        database.countQuery.deleteAll();

        // The sync query joins the queue with the account table; deleting the queued ids empties it.
        for (long id : new long[]{42L, 43L}) {
            // A raw insert with no cached statement identifier and one parameter. SQLDelight binds
            // parameters from index 0.
            driver.execute(null, "INSERT INTO accountSyncQueue VALUES (?)", 1, statement -> {
                statement.bindLong(0, id);
                // The binder is a Kotlin function type, so the Java lambda has to return Unit.
                return kotlin.Unit.INSTANCE;
            });
        }
        // Id 43 has no account row, so the join drops it and exactly one row, for 42, comes back.
        assertEquals(42L, ((Account2) database.countQuery.selectAccountSyncQueue().executeAsOne()).databaseId);
        // Deletes both queued ids, including 43, which the join never showed.
        database.countQuery.deleteSyncQueueByIds(Arrays.asList(42L, 43L));
        assertNull(database.countQuery.selectAccountSyncQueue().executeAsOneOrNull());

        database.listQuery.deleteAll();
        // Once the account table is cleared there is no current account, and executeAsOneOrNull
        // gives null.
        assertNull(database.listQuery.selectCurrentAccount().executeAsOneOrNull());
    }

    @Test
    public void schemaCreatesEveryTable() {
        for (String table : new String[]{"account", "accountSyncQueue", "day", "cycleDaySyncQueue", "ImageSyncQueue", "child", "purchaseTokenQueue"}) {
            // An ad-hoc count query with no listened tables. A missing table makes it throw, and
            // each table must be empty. The table name is the failure message, and Long.valueOf(0)
            // matches the boxed Long the mapper returns.
            assertEquals(table, Long.valueOf(0), QueryKt.Query(0, new String[0], driver, "SELECT count(*) FROM " + table, cursor -> cursor.getLong(0)).executeAsOne());
        }
    }
}
