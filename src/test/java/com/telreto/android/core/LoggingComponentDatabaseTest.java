/*
 * Builds the app's logging module under Robolectric, checks that the database it provides is the
 * one its account data source uses, then writes one fully populated day and reads it back by id.
 * The day goes out through the module's query object. It comes back through a DayByIdQuery that
 * has a CycleRecordMapper built on that same query object, so storage and mapping are checked
 * together.
 */
package com.telreto.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.cycle4.AccountRepository;
import app.cycle4.CareEntryFactory;
import app.cycle4.CycleDay;
import app.cycle4.CycleRecordMapper;
import app.cycle4.DayByIdQuery;
import app.database.TrackingQueries;

import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import core.LoggingComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/** The database as the logging module builds it: a day with enum, enum-list, text-list and JSON columns round-trips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggingComponentDatabaseTest {

    @Test
    public void builtDatabaseStoresADay() {
        LoggingComponent module = new LoggingComponent(RuntimeEnvironment.getApplication());
        // Reads the database straight from the module's delegate field. assertSame then requires
        // the account data source to hold this same instance, not a second database.
        TrackingQueries database = (TrackingQueries) module.localDatabase$delegate.getValue();
        assertSame(database, ((AccountRepository) module.accountDataSource.getValue()).database);

        // Two medication values in reverse declaration order. List equality depends on order, so a
        // round-trip that reorders or drops entries fails the final assertion.
        List medication = Arrays.asList(Medication.values()[1], Medication.values()[0]);
        List temperatures = Collections.singletonList(new BluetoothTemperature(LocalTime.of(6, 45), 36.4));
        CycleDay day = new CycleDay(LocalDate.of(2024, 3, 1), 7, LocalTime.of(7, 30), false,
                TemperatureLocation.values()[0], 36.55, false, Bleeding.values()[1], null, null, null, null, null, null,
                null, null, null, null, null, null, 3, null, null, null, null, null, null, null, null, medication,
                "note", null, null, true, null, null, null, null, null, temperatures, null, null, null, null, null, null,
                true, false, null, null, null, Arrays.asList("own pain"), null, null, null, null, null, null, null, null,
                null, null);
        // Writes through the same query object the read below is built on.
        database.deleteQuery.insertDay(day);

        CycleRecordMapper mapper = new CycleRecordMapper(CareEntryFactory.ENTRY_BUILDER_B, database.deleteQuery, 0);
        // Reads id 7, the id given second to the constructor. It passes only if every field of the
        // read day equals the written one, so a column lost or altered in storage fails here.
        assertEquals(day, new DayByIdQuery(database.deleteQuery, 7, mapper).executeAsOne());
    }
}
