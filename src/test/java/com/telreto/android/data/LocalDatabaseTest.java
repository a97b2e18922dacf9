package com.telreto.android.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.db.SqlDriver;
import app.cycle4.IdListBinder;
import app.database.LocalDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The schema creates every table on Robolectric's SQLite; IdListBinder binds an id list to an IN (...) delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDatabaseTest {
    private SqlDriver driver;

    @Before
    public void open() {
        driver = LocalDatabase.createDriver(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() throws Exception {
        driver.close();
    }

    private List<Long> ids(String sql) {
        return QueryKt.Query(0, new String[0], driver, sql, cursor -> cursor.getLong(0)).executeAsList();
    }

    @Test
    public void schemaCreatesTablesAndIdListBinderDeletesOnlyListedIds() {
        for (String table : new String[]{"account", "accountSyncQueue", "day", "cycleDaySyncQueue", "ImageSyncQueue", "child", "purchaseTokenQueue"}) {
            assertEquals(table, Arrays.asList(0L), ids("SELECT count(*) FROM " + table));
        }
        for (long id = 1; id <= 4; id++) {
            final long value = id;
            driver.execute(null, "INSERT INTO accountSyncQueue VALUES (?)", 1, statement -> {
                statement.bindLong(0, value);
                return kotlin.Unit.INSTANCE;
            });
        }
        driver.execute(null, "DELETE FROM accountSyncQueue WHERE database_id IN (?, ?)", 2, new IdListBinder(0, Arrays.asList(2L, 4L)));
        assertEquals(Arrays.asList(1L, 3L), ids("SELECT database_id FROM accountSyncQueue ORDER BY database_id"));
    }
}
