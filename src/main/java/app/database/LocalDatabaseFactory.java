/*
 * Assembles the local database. One Moshi instance, extended with ISO text adapters for dates,
 * times and instants, feeds every JSON column adapter. Those adapters, together with the driver
 * from LocalDatabase.createDriver, go into TrackingQueries. The helper json wraps a Moshi adapter
 * for one type as a column adapter. Constructor arguments are positional, so each adapter list
 * must keep the column order of its table.
 */
package app.database;

import android.content.Context;

import app.adapter.ColumnAdapterFactory;
import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.EnumColumnAdapter;
import app.constants.ConstantFactory;
import app.cycle4.ColumnAdapters;
import app.cycle4.DayQueries;
import app.cycle4.IdentifiableListAdapter;
import app.dialog.ListItemStyleFactory;
import app.pack.slice.AssetPackConverters;

import childdb.ChildColumnAdapter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.Types;
import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.BreastFeeding;
import com.telreto.android.io.model.Gender;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;
import com.telreto.android.io.model.receive.velmemex.CervicalFluid;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling;
import com.telreto.android.io.model.receive.velmemex.Emotions;
import com.telreto.android.io.model.receive.velmemex.Hair;
import com.telreto.android.io.model.receive.velmemex.HygieneProducts;
import com.telreto.android.io.model.receive.velmemex.Illness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Interferences;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.Pain;
import com.telreto.android.io.model.receive.velmemex.Skin;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import cycledb.CycleDayAdapter;

import imagedb.ImageColumnAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Builds the app's database ({@link TrackingQueries}) on the file {@link LocalDatabase#createDriver} opens, with the
 * column adapters of every table: single enums by name, lists of enums as JSON arrays of their identifiers, the other
 * structured columns as JSON through Moshi.
 */
public final class LocalDatabaseFactory {
    private LocalDatabaseFactory() {
    }

    /**
     * Each call builds a new Moshi, new adapters and a new driver, so two calls give two separate
     * database objects on the same file.
     */
    public static LocalDatabase create(Context context) {
        // newBuilder keeps the adapters of the shared Moshi and adds the date adapters to this
        // copy only, leaving the shared instance unchanged; LocalDate, LocalTime and Instant
        // values inside the JSON columns are then written as their ISO text.
        Moshi moshi = ConstantFactory.CARE_API_FACTORY.get().newBuilder().add(new DateJsonAdapters()).build();
        // This one List<String> adapter instance is shared by every string-list column: two
        // account columns and eleven day columns.
        ColumnAdapterFactory strings = json(moshi, Types.newParameterizedType(List.class, String.class));
        // The account's four structured columns, in constructor order: a date-to-number map, two
        // string lists and the settings object. The map's LocalDate keys become JSON object names
        // through the date adapter's text.
        ColumnAdapters accountAdapters = new ColumnAdapters(
                json(moshi, Types.newParameterizedType(Map.class, LocalDate.class, Integer.class)),
                strings, strings, json(moshi, AccountSettings.class));
        // The arguments follow the day table's adapted columns in table order, from
        // temperatureLocation to customBreastSymptomRight. Columns read as plain values, such as
        // breastSymptom or notes, get no adapter. breastLeft and breastRight each get their own
        // BreastSymptom list adapter, so moving a column in the table means moving its adapter
        // here.
        DayQueries day = new DayQueries(
                new EnumColumnAdapter<>(TemperatureLocation.values()),
                new EnumColumnAdapter<>(Bleeding.values()),
                new EnumColumnAdapter<>(FertilityPredicted.values()),
                new IdentifiableListAdapter(moshi, CervicalFluid.values()),
                new EnumColumnAdapter<>(CervicalMucus.values()),
                new IdentifiableListAdapter(moshi, CervicalVaginalAppearance.values()),
                new IdentifiableListAdapter(moshi, CervicalVaginalFeeling.values()),
                new EnumColumnAdapter<>(CervicalOpening.values()),
                new EnumColumnAdapter<>(CervicalPosition.values()),
                new EnumColumnAdapter<>(CervicalTightness.values()),
                new IdentifiableListAdapter(moshi, HygieneProducts.values()),
                new EnumColumnAdapter<>(Intercourse.values()),
                new EnumColumnAdapter<>(Libido.values()),
                new EnumColumnAdapter<>(OvulationTest.values()),
                new EnumColumnAdapter<>(TaltaDor.values()),
                new IdentifiableListAdapter(moshi, Pain.values()),
                new EnumColumnAdapter<>(MidPain.values()),
                new IdentifiableListAdapter(moshi, Illness.values()),
                new IdentifiableListAdapter(moshi, Medication.values()),
                new IdentifiableListAdapter(moshi, Skin.values()),
                new IdentifiableListAdapter(moshi, Hair.values()),
                new IdentifiableListAdapter(moshi, Activities.values()),
                new IdentifiableListAdapter(moshi, Interferences.values()),
                new IdentifiableListAdapter(moshi, Emotions.values()),
                json(moshi, Types.newParameterizedType(List.class, BluetoothTemperature.class)),
                json(moshi, Types.newParameterizedType(List.class, OvulationTestModel.class)),
                strings, strings, strings, strings, strings, strings, strings, strings, strings,
                new IdentifiableListAdapter(moshi, BreastSymptom.values()),
                strings,
                new IdentifiableListAdapter(moshi, BreastSymptom.values()),
                strings);
        ColumnAdapter id = ListItemStyleFactory.INT_ADAPTER;
        // Its four adapters line up with the child table's birthday, gender, weight and
        // breastFeeding columns in that order; accountId gets none.
        ChildColumnAdapter child = new ChildColumnAdapter(AssetPackConverters.DATE_CONVERTER,
                new EnumColumnAdapter<>(Gender.values()), id, new EnumColumnAdapter<>(BreastFeeding.values()));
        // The driver opens local.db with LocalDatabase.Schema, so the tables exist before the
        // first query; the adapters follow the driver in the constructor order of TrackingQueries.
        return new TrackingQueries(LocalDatabase.createDriver(context), new ImageColumnAdapter(id), accountAdapters,
                child, new CycleDayAdapter(id), day);
    }

    /**
     * moshi.adapter throws if Moshi cannot build an adapter for the type, so a bad type makes
     * create itself fail rather than the first read of the column.
     */
    private static ColumnAdapterFactory json(Moshi moshi, Type type) {
        JsonAdapter<Object> adapter = moshi.adapter(type);
        return new ColumnAdapterFactory(adapter);
    }

    /** The date and time values inside the JSON columns, as their ISO text. */
    static final class DateJsonAdapters {
        /**
         * Moshi writes the returned String with its own string adapter, so each value appears in
         * the JSON as a quoted ISO string; the matching FromJson method reads that text back.
         */
        @ToJson
        String localDateToJson(LocalDate value) {
            return value.toString();
        }

        @FromJson
        LocalDate localDateFromJson(String value) {
            // LocalDate.parse accepts the ISO year-month-day form that localDateToJson writes and
            // throws DateTimeParseException for other text.
            return LocalDate.parse(value);
        }

        @ToJson
        String localTimeToJson(LocalTime value) {
            // LocalTime.toString drops zero seconds, writing 07:30 rather than 07:30:00;
            // LocalTime.parse accepts both forms, so the text round-trips.
            return value.toString();
        }

        @FromJson
        LocalTime localTimeFromJson(String value) {
            return LocalTime.parse(value);
        }

        @ToJson
        String instantToJson(Instant value) {
            // Instant.toString writes UTC with a trailing Z, the form Instant.parse expects when
            // the value is read back.
            return value.toString();
        }

        @FromJson
        Instant instantFromJson(String value) {
            return Instant.parse(value);
        }
    }
}
