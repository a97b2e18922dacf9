/*
 * Turns one row of a SQLDelight cursor into an entry object built by CareEntryFactory. Each read
 * walks columns 0 through 61 in ascending order and takes the nullable Long, String, Boolean or
 * Double the cursor returns. Most values go through the matching ColumnAdapter on the DayQueries
 * held in columns.payload, and each result lands in slot i of a fresh 62-element array. That array
 * goes to the factory in a single call, and the factory's return value is the row result. Calls
 * enter through invoke, which hands the cursor to readCursor, where the variant field picks either
 * an inline branch (0 or 1) or one of the private readRecordVariant methods (2 and up). The three
 * final fields set in the constructor are the only state, so one instance can read many rows
 * without carrying values between them.
 */
package app.cycle4;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;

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

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

/**
 * Kotlin's Lambda base keeps the arity given to its constructor, and Function1 is the one-argument
 * function type, so an instance can be held and called as a plain function from a cursor to a row
 * object. Every call arrives through invoke.
 */
public final class CycleRecordMapper extends Lambda implements Function1 {

    /**
     * Chooses the reader in both invoke and readCursor. Values 0 and 1 run the inline branches of
     * readCursor, and values 2 through 8 each map to one private reader. Any other int falls to
     * the default branch and reaches readRecordVariantQ; for example, both 12 and -1 end there.
     */
    public final int variant;
    /**
     * Declared with the general FunctionN type but cast back to CareEntryFactory before every use.
     * The constructor only accepts a CareEntryFactory, so those casts match what was stored. It
     * receives the completed 62-slot array, and its return value is what every reader hands back.
     */
    public final FunctionN builder;
    /**
     * Supplies every ColumnAdapter used while reading. Its payload is cast to DayQueries at lookup
     * time, so a payload of another class fails with ClassCastException during the first row read,
     * not when the mapper is constructed.
     */
    public final ChildDayQueries columns;

    /**
     * Stores its three arguments without checking them, so a null factory or a null columns object
     * only fails once a row is read. The type argument becomes variant and fixes the reader for
     * every later call on this instance.
     */
    public CycleRecordMapper(CareEntryFactory factory, ChildDayQueries columns, int type) {
        // Passes arity 1 to the Lambda base, matching the single cursor argument that invoke
        // takes.
        super(1);
        this.variant = type;
        this.builder = factory;
        this.columns = columns;
    }

    /**
     * Reader used when variant is 2. It fills a new 62-slot array in which slot i always holds the
     * decoded value of cursor column i, then returns whatever the factory builds from that array.
     * Columns 0, 1, 2, 6, 7, 44 and 45 must be non-null. Every other column may be SQL NULL, which
     * leaves null in its slot without calling an adapter.
     */
    private final Object readRecordVariantC(SqlCursor cursor) {
        // Rejects a null cursor with an exception that names the parameter, before any allocation
        // or column read. A null passed to invoke survives its cast and is stopped here.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // One slot per selected column, indices 0 to 61. The reads below use fixed positions, so a
        // query that selects columns in another order or count would feed the wrong values into
        // these slots.
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        // The DayQueries cast runs before column 0 is read, so a payload of the wrong class fails
        // before the cursor is touched at all.
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        // getLong returns null for SQL NULL. checkNotNull then turns a missing id into a
        // NullPointerException, so idAdapter never sees null and no row object is built.
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        // idAdapter converts the raw Long into whatever the factory expects in slot 0. Its result
        // is stored without a further cast.
        values[0] = idConverter.decode(id);
        // The payload reference is read once here and kept as a plain Object. Every later adapter
        // lookup repeats the DayQueries cast, but all of them use this same instance for the rest
        // of the row.
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        // Column 1 is required text. A NULL fails the check below before dateAdapter, held locally
        // as selfConverter, is asked to decode anything.
        String text1 = cursor.getString(1);
        Intrinsics.checkNotNull(text1);
        values[1] = selfConverter.decode(text1);
        // Column 2 must be present. Because of the check, slot 2 is always a non-null Boolean when
        // the factory runs.
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        // Always null. It is read only at column 61, where it is the value stored when that column
        // is SQL NULL, so slot 61 ends up like every other nullable list slot.
        List list = null;
        // Only a non-null string reaches temperatureTimeAdapter. Its result is cast to LocalTime,
        // so an adapter returning another type throws ClassCastException here. A SQL NULL simply
        // leaves slot 3 null.
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        // Stored without an adapter. The nullable Double goes straight into slot 4, so a SQL NULL
        // reaches the factory as null and not as 0.0.
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        // Columns 6 and 7 get the same required-Boolean treatment as column 2. A NULL in either
        // one aborts the read after slots 0 to 5 or 0 to 6 are filled, and the array is dropped.
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        // Columns 9 through 12 pass through unchecked and without adapters: 9, 11 and 12 as
        // nullable Booleans, and 10 as a nullable Double.
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        // The cast pins slot 13 to the FertilityPredicted model type. The cast runs only on the
        // decoded branch, since the null branch yields a plain null.
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        // Columns 14 through 20 alternate between list results (14, 16, 17) and single values (15,
        // 18, 19, 20). In every case SQL NULL skips decode and stores null, never an empty list.
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        // Integer-like columns arrive as a nullable Long. When present, the value goes through
        // dayInCycleAdapter, is treated as a Number and is narrowed with intValue. If the adapter
        // turns a stored 14 into a Number worth 14, slot 21 holds Integer 14. A decoded value
        // outside int range keeps only its low 32 bits, so 4294967297 would become 1. A NULL skips
        // the adapter and stores null.
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        // Column 22 takes the same Long-to-adapter-to-int path as column 21, this time with
        // daysUntilNextCyclePredictedAdapter. A decoded -3 stays -3 after intValue, because it
        // fits in an int.
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        // Columns 23 to 31 each decode with their own adapter. Columns 23, 28, 30 and 31 produce
        // lists, while 24, 25, 26, 27 and 29 produce single values of the imported model types.
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // Column 32 is the only text column stored raw, with no adapter. Its String, or null,
        // reaches the factory unchanged.
        values[32] = cursor.getString(32);
        // The minutesOfSleepAdapter result is narrowed to int like the other counter columns. A
        // decoded 480 becomes Integer 480, and NULL stays null rather than 0.
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        // A nullable Boolean with no check, unlike the required columns 2, 6, 7, 44 and 45.
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        // Columns 35 to 40 are six list-valued columns, each decoded only when its text is
        // non-null.
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        // Columns 41, 42 and 43 are three separate day-number counters, each on the nullable
        // Long-to-int path with its own adapter. One being NULL has no effect on the other two.
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        // Columns 44 and 45 are the last required values. A NULL in either throws after all
        // earlier slots are already decoded, and the partly filled array never reaches the
        // factory.
        Boolean flag44 = cursor.getBoolean(44);
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        // Column 46 is a nullable Boolean passed through as is.
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        // Columns 47 to 56 are ten list columns, and 48 to 56 use the adapters whose names start
        // with custom. Each slot stays null when its text is NULL.
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        // Column 57 is the last Long-to-int column. It follows the same null rule as the others:
        // NULL stores null, never zero.
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        // Columns 58 to 61 close the row with four list columns, each decoded only when its text
        // is present.
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // The fallback here is the local list, which holds null. A NULL in column 61 therefore
        // gives the same null slot as the literal null used by columns 58 to 60.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // All 62 slots are set by this point, some possibly null. The factory receives the array
        // in one call, and its result is returned unchanged as the row object.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader used when variant is 3. Its column layout, null rules and adapters match
     * readRecordVariantC column for column. A change to the selected columns therefore has to be
     * repeated in each reader and in both inline branches of readCursor, or the variants will
     * disagree on slot contents.
     */
    private final Object readRecordVariantD(SqlCursor cursor) {
        // A null cursor fails here, before the array is allocated.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        // idAdapter is fetched before column 0 is read. A bad payload cast therefore fails first,
        // and only after it succeeds can a NULL id fail.
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        Long id = cursor.getLong(0);
        // Throws a NullPointerException when column 0 is NULL, so nothing is built for that row.
        Intrinsics.checkNotNull(id);
        values[0] = idConverter.decode(id);
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        Intrinsics.checkNotNull(text1);
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        // Holds null for use as the column 61 fallback at the end of the method.
        List list = null;
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        // Raw Double with no adapter. A stored 36.5 reaches the factory as Double 36.5, while NULL
        // stays null.
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        // The TemperatureLocation cast applies only when the text is non-null. The null branch
        // needs no cast.
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        // bleedingAdapter decodes column 8 only when it holds text. A NULL here does not stop the
        // read, unlike the required Booleans just above.
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        // The raw List cast checks only that the adapter returned some List. It does not check the
        // element type, so the elements are whatever cervicalFluidAdapter produced.
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        // The nullable Long is held as a Number, and the null test decides whether
        // dayInCycleAdapter runs at all.
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            // The unboxed long is boxed again for decode. The adapter's result must be a Number or
            // the cast throws, and intValue then drops any bits above the low 32.
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        // taltaDorAdapter's result is cast to TaltaDor, so the adapter must return that type for
        // non-null text.
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // Stored exactly as the cursor returns it, String or null.
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        // Column 34 is stored without a null check, so the factory may receive null in slot 34.
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        // For the mucusDayNumberAdapter path, a decoded 9 becomes Integer 9 in slot 42, and NULL
        // gives null.
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        // Column 44 is required, so checkNotNull throws on NULL.
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        // ovulationTestsAdapter decodes a list for column 47. It is a different adapter from
        // ovulationTestAdapter, which decodes the single value in column 26.
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            // If ovulationTestDayNumberAdapter decodes a stored 3 to a Number worth 3, slot 57
            // holds Integer 3.
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // Falls back to the null held in list when column 61 is NULL.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // Returns the factory's object for this row without inspecting it.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader used when variant is 4. It reads each of the 62 columns exactly once, in ascending
     * order from 0 to 61, with the same adapters and null rules as the other readRecordVariant
     * methods.
     */
    private final Object readRecordVariantE(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // A new array on every call, so values from one row never survive into the next, even when
        // one mapper instance reads many rows.
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        // Column 0 is read as a Long and checked before idAdapter decodes it. A NULL id stops the
        // read here.
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        values[0] = idConverter.decode(id);
        // This payload reference serves all adapter lookups after the id.
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        // The date text must be present. A NULL aborts the read before dateAdapter runs.
        Intrinsics.checkNotNull(text1);
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        List list = null;
        // When text is present, slot 3 holds a LocalTime from the org.threeten.bp package;
        // otherwise it holds null.
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        // Slot 8 holds a Bleeding value or null. Only the adapter decides which Bleeding value a
        // given text maps to.
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        // cervicalMucusAdapter gives a single CervicalMucus, while the neighbouring columns 14 and
        // 16 give lists.
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        // Columns 18, 19 and 20 each decode to one value of their own imported type:
        // CervicalOpening, CervicalPosition and CervicalTightness.
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        // Column 22 is narrowed through intValue after daysUntilNextCyclePredictedAdapter, so a
        // decoded 27 becomes Integer 27.
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        // Slot 29 holds a single MidPain value, unlike slot 28, which holds the list from
        // painAdapter.
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            // The minutesOfSleepAdapter result is narrowed to int for slot 33. Both the Long from
            // the cursor and the Number from the adapter are intermediate; only the Integer is
            // stored.
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            // The cervixDayNumberAdapter result, narrowed to int, fills slot 41, or null when the
            // column is NULL.
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        // Column 45 is the last required Boolean in the row.
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        // A NULL in column 51 leaves the slot null instead of calling customIllnessAdapter.
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // A NULL in column 61 stores the null held in list.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // The factory builds the row object from the completed array, and the reader returns it as
        // is.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader used when variant is 5, decoding the same 62 columns into the same slots as the other
     * readers. Only the value in variant decides which reader runs; the decoded result does not
     * depend on it.
     */
    private final Object readRecordVariantF(SqlCursor cursor) {
        // The parameter check comes first, so a null cursor never reaches getLong.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Array length and column count must agree. The last read fills index 61, the highest
        // index a 62-element array allows.
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        // Slot 0 is filled first. If a later required column is NULL, this decoded id is discarded
        // along with the array.
        values[0] = idConverter.decode(id);
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        Intrinsics.checkNotNull(text1);
        // dateAdapter, named selfConverter in this method, only ever sees non-null text because of
        // the check just before.
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        List list = null;
        // The temperatureTimeAdapter result must be a LocalTime or the cast throws. With NULL
        // text, slot 3 is null.
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        // Slot 4 is the first of two raw Double columns; the other is column 10.
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        // No check here, so slots 9, 11 and 12 may be null even though slots 2, 6 and 7 cannot.
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        // A stored value of 1 in column 21 decodes through dayInCycleAdapter and is stored as
        // Integer 1 if the adapter returns a Number worth 1. NULL keeps slot 21 null.
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        // intercourseAdapter's result is cast to Intercourse for slot 24, and a NULL skips both
        // the adapter and the cast.
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // Raw text for slot 32; no adapter is involved.
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        // skinAdapter decodes column 35 into a List. The custom counterpart is read later, at
        // column 53.
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            // Column 41 narrows through intValue, so a decoded 400 stays Integer 400 because it
            // fits in an int.
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        // A NULL in column 44 throws here, after 44 slots are already filled.
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        // Column 46 is unchecked, so the factory must accept null in slot 46.
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        // customActivityAdapter fills slot 56, the last of the custom list columns before the
        // day-number column 57.
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            // The ovulationTestDayNumberAdapter result must be a Number, otherwise the cast throws
            // before intValue.
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // A NULL in column 61 resolves to the null local list.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // Hands the completed array to the factory and returns its result.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader used when variant is 6. Required columns (0, 1, 2, 6, 7, 44, 45) throw on NULL, and
     * the other 55 columns map NULL to null in their slots.
     */
    private final Object readRecordVariantK(SqlCursor cursor) {
        // Fails fast on a null cursor, naming the parameter.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        // Reads the id before anything else. A NULL here ends the call with a
        // NullPointerException.
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        values[0] = idConverter.decode(id);
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        // A missing date is treated as fatal for the row, like a missing id.
        Intrinsics.checkNotNull(text1);
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        // Initialised to null and left unchanged until column 61 uses it as its fallback.
        List list = null;
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        // A Bleeding value is decoded only from non-null text. The cast applies only to that
        // branch.
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        // Slot 15 holds one CervicalMucus, whereas slots 14, 16 and 17 hold lists.
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            // intValue narrows the decoded Number. A decoded 2147483648, one past the int maximum,
            // would wrap to -2147483648.
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        // Slot 24 takes an Intercourse value or null.
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // Column 32 goes straight through as text.
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            // A decoded sleep count of 0 is stored as Integer 0, which the factory receives as
            // distinct from the null produced by a NULL column.
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        // emotionsAdapter fills slot 39 with a List, or the slot stays null.
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            // mucusDayNumberAdapter's result is narrowed to int, and NULL gives null.
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        // Column 44 is required.
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        // Column 45 is required too, and is the last such check in the row.
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        // ovulationTestsAdapter decodes the list in column 47, separate from the single
        // OvulationTest decoded in column 26.
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            // The ovulationTestDayNumberAdapter result is narrowed to int for slot 57.
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // The null local list is used when column 61 is NULL.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // The row object comes from the factory.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader used when variant is 7. Per column, it does one cursor read, at most one adapter call
     * and at most one cast, so the cost per row is a fixed 62 reads.
     */
    private final Object readRecordVariantM(SqlCursor cursor) {
        // Rejects a null cursor.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        // idAdapter lookup; the DayQueries cast happens here before the first read.
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        values[0] = idConverter.decode(id);
        Object payload = childQueries.payload;
        // The local name selfConverter refers to dateAdapter.
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        Intrinsics.checkNotNull(text1);
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        // The null fallback for column 61.
        List list = null;
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        // A raw Double, which may be null.
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        // The FertilityPredicted cast guards the decoded value for slot 13.
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            // If a stored 28 decodes to a Number worth 28, slot 21 holds Integer 28.
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        // taltaDorAdapter result for slot 27, cast to TaltaDor.
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // A plain String in slot 32.
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        // activitiesAdapter fills slot 37 with a List or leaves it null.
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            // cervixDayNumberAdapter's result is narrowed to int.
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        // Throws if column 44 is NULL.
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        // Slot 46 may be null.
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        // customIllnessAdapter decodes column 51 when text is present.
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            // The ovulationTestDayNumberAdapter result, narrowed to int, goes into slot 57.
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // Null fallback when column 61 is NULL.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // Returns what the factory builds from the array.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader used when variant is 8, the highest variant with a named case. It produces the same
     * slot layout as the inline branches and the other readers.
     */
    private final Object readRecordVariantO(SqlCursor cursor) {
        // Parameter check before any work.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        Long id = cursor.getLong(0);
        Intrinsics.checkNotNull(id);
        // The decoded id goes into slot 0.
        values[0] = idConverter.decode(id);
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        Intrinsics.checkNotNull(text1);
        // The decoded date goes into slot 1. The check above guarantees dateAdapter never receives
        // null.
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        // The null used for column 61 when it is NULL.
        List list = null;
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        // The TemperatureLocation cast applies to decoded text only.
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        // Column 7 must be non-null.
        values[7] = flag7;
        String text8 = cursor.getString(8);
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        // cervicalFluidAdapter list for slot 14.
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            // dayInCycleAdapter result narrowed to int for slot 21.
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            // daysUntilNextCyclePredictedAdapter result narrowed to int. A decoded 0 stays Integer
            // 0, distinct from null.
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // Raw text, String or null.
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        // hairAdapter list for slot 36. The custom counterpart is read from column 54.
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            // mucusDayNumberAdapter result narrowed to int.
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        // A NULL in column 44 throws.
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        // A NULL in column 45 throws.
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        // customPainAdapter list for slot 50. The plain painAdapter list is in slot 28.
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            // A decoded value is narrowed to int for slot 57.
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        // breastRightAdapter list for slot 60.
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // Null fallback when column 61 is NULL.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // Returns the factory's row object.
        return ((CareEntryFactory) builder).invoke(values);
    }

    /**
     * Reader for every variant outside 0 to 8, reached through the default branch of readCursor.
     * For variant 9, 100 or -5 alike, it decodes the same 62 columns as the other readers.
     */
    private final Object readRecordVariantQ(SqlCursor cursor) {
        // A null cursor is rejected first.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Object[] values = new Object[62];
        ChildDayQueries childQueries = columns;
        ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
        Long id = cursor.getLong(0);
        // NULL id fails here.
        Intrinsics.checkNotNull(id);
        values[0] = idConverter.decode(id);
        Object payload = childQueries.payload;
        ColumnAdapter selfConverter = (ColumnAdapter) ((DayQueries) payload).dateAdapter;
        String text1 = cursor.getString(1);
        // NULL date fails here.
        Intrinsics.checkNotNull(text1);
        values[1] = selfConverter.decode(text1);
        Boolean flag2 = cursor.getBoolean(2);
        Intrinsics.checkNotNull(flag2);
        values[2] = flag2;
        String text3 = cursor.getString(3);
        // Null fallback for column 61.
        List list = null;
        values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) ((DayQueries) payload).temperatureTimeAdapter).decode(text3) : null;
        // A nullable Double stored without conversion.
        values[4] = cursor.getDouble(4);
        String text5 = cursor.getString(5);
        values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) ((DayQueries) payload).temperatureLocationAdapter).decode(text5) : null;
        Boolean flag6 = cursor.getBoolean(6);
        Intrinsics.checkNotNull(flag6);
        values[6] = flag6;
        Boolean flag7 = cursor.getBoolean(7);
        Intrinsics.checkNotNull(flag7);
        values[7] = flag7;
        String text8 = cursor.getString(8);
        values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) ((DayQueries) payload).bleedingAdapter).decode(text8) : null;
        values[9] = cursor.getBoolean(9);
        values[10] = cursor.getDouble(10);
        values[11] = cursor.getBoolean(11);
        values[12] = cursor.getBoolean(12);
        String text13 = cursor.getString(13);
        // Decoded FertilityPredicted, or null when the column is NULL.
        values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) payload).fertilityPredictedAdapter).decode(text13) : null;
        String text14 = cursor.getString(14);
        values[14] = text14 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalFluidAdapter).decode(text14) : null;
        String text15 = cursor.getString(15);
        values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) ((DayQueries) payload).cervicalMucusAdapter).decode(text15) : null;
        String text16 = cursor.getString(16);
        values[16] = text16 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalAppearanceAdapter).decode(text16) : null;
        String text17 = cursor.getString(17);
        values[17] = text17 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).cervicalVaginalFeelingAdapter).decode(text17) : null;
        String text18 = cursor.getString(18);
        values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) ((DayQueries) payload).cervicalOpeningAdapter).decode(text18) : null;
        String text19 = cursor.getString(19);
        values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) ((DayQueries) payload).cervicalPositionAdapter).decode(text19) : null;
        String text20 = cursor.getString(20);
        values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) ((DayQueries) payload).cervicalTightnessAdapter).decode(text20) : null;
        Number number21 = cursor.getLong(21);
        Integer integer21;
        if (number21 != null) {
            long longValue = number21.longValue();
            // dayInCycleAdapter output narrowed to int, so a decoded 5 gives Integer 5.
            integer21 = ((Number) ((ColumnAdapter) ((DayQueries) payload).dayInCycleAdapter).decode(longValue)).intValue();
        } else {
            integer21 = null;
        }
        values[21] = integer21;
        Number number22 = cursor.getLong(22);
        Integer integer22;
        if (number22 != null) {
            long longValue = number22.longValue();
            integer22 = ((Number) ((ColumnAdapter) ((DayQueries) payload).daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
        } else {
            integer22 = null;
        }
        values[22] = integer22;
        String text23 = cursor.getString(23);
        values[23] = text23 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hygieneProductsAdapter).decode(text23) : null;
        String text24 = cursor.getString(24);
        values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) ((DayQueries) payload).intercourseAdapter).decode(text24) : null;
        String text25 = cursor.getString(25);
        values[25] = text25 != null ? (Libido) ((ColumnAdapter) ((DayQueries) payload).libidoAdapter).decode(text25) : null;
        String text26 = cursor.getString(26);
        values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) ((DayQueries) payload).ovulationTestAdapter).decode(text26) : null;
        String text27 = cursor.getString(27);
        // taltaDorAdapter output, cast to TaltaDor.
        values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) ((DayQueries) payload).taltaDorAdapter).decode(text27) : null;
        String text28 = cursor.getString(28);
        values[28] = text28 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).painAdapter).decode(text28) : null;
        String text29 = cursor.getString(29);
        values[29] = text29 != null ? (MidPain) ((ColumnAdapter) ((DayQueries) payload).midPainAdapter).decode(text29) : null;
        String text30 = cursor.getString(30);
        values[30] = text30 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).illnessAdapter).decode(text30) : null;
        String text31 = cursor.getString(31);
        values[31] = text31 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).medicationAdapter).decode(text31) : null;
        // The only raw text column in the row.
        values[32] = cursor.getString(32);
        Number number33 = cursor.getLong(33);
        Integer integer33;
        if (number33 != null) {
            long longValue = number33.longValue();
            // minutesOfSleepAdapter output narrowed to int, so a decoded 90 gives Integer 90.
            integer33 = ((Number) ((ColumnAdapter) ((DayQueries) payload).minutesOfSleepAdapter).decode(longValue)).intValue();
        } else {
            integer33 = null;
        }
        values[33] = integer33;
        values[34] = cursor.getBoolean(34);
        String text35 = cursor.getString(35);
        values[35] = text35 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).skinAdapter).decode(text35) : null;
        String text36 = cursor.getString(36);
        values[36] = text36 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).hairAdapter).decode(text36) : null;
        String text37 = cursor.getString(37);
        values[37] = text37 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).activitiesAdapter).decode(text37) : null;
        String text38 = cursor.getString(38);
        values[38] = text38 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).interferencesAdapter).decode(text38) : null;
        String text39 = cursor.getString(39);
        values[39] = text39 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).emotionsAdapter).decode(text39) : null;
        String text40 = cursor.getString(40);
        values[40] = text40 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).bluetoothTemperaturesAdapter).decode(text40) : null;
        Number number41 = cursor.getLong(41);
        Integer integer41;
        if (number41 != null) {
            long longValue = number41.longValue();
            // cervixDayNumberAdapter output narrowed to int.
            integer41 = ((Number) ((ColumnAdapter) ((DayQueries) payload).cervixDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer41 = null;
        }
        values[41] = integer41;
        Number number42 = cursor.getLong(42);
        Integer integer42;
        if (number42 != null) {
            long longValue = number42.longValue();
            integer42 = ((Number) ((ColumnAdapter) ((DayQueries) payload).mucusDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer42 = null;
        }
        values[42] = integer42;
        Number number43 = cursor.getLong(43);
        Integer integer43;
        if (number43 != null) {
            long longValue = number43.longValue();
            // temperatureDayNumberAdapter output narrowed to int. This is the third of three
            // adjacent day-number columns.
            integer43 = ((Number) ((ColumnAdapter) ((DayQueries) payload).temperatureDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer43 = null;
        }
        values[43] = integer43;
        Boolean flag44 = cursor.getBoolean(44);
        // Column 44 must be non-null.
        Intrinsics.checkNotNull(flag44);
        values[44] = flag44;
        Boolean flag45 = cursor.getBoolean(45);
        // Column 45 must be non-null.
        Intrinsics.checkNotNull(flag45);
        values[45] = flag45;
        // Column 46 is passed through unchecked.
        values[46] = cursor.getBoolean(46);
        String text47 = cursor.getString(47);
        values[47] = text47 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).ovulationTestsAdapter).decode(text47) : null;
        String text48 = cursor.getString(48);
        values[48] = text48 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customInterferenceAdapter).decode(text48) : null;
        String text49 = cursor.getString(49);
        values[49] = text49 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHygieneProductsAdapter).decode(text49) : null;
        String text50 = cursor.getString(50);
        values[50] = text50 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customPainAdapter).decode(text50) : null;
        String text51 = cursor.getString(51);
        values[51] = text51 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customIllnessAdapter).decode(text51) : null;
        String text52 = cursor.getString(52);
        values[52] = text52 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customMedicationAdapter).decode(text52) : null;
        String text53 = cursor.getString(53);
        values[53] = text53 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customSkinAdapter).decode(text53) : null;
        String text54 = cursor.getString(54);
        values[54] = text54 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customHairAdapter).decode(text54) : null;
        String text55 = cursor.getString(55);
        // customEmotionAdapter list for slot 55. The plain emotionsAdapter list is in slot 39.
        values[55] = text55 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customEmotionAdapter).decode(text55) : null;
        String text56 = cursor.getString(56);
        values[56] = text56 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customActivityAdapter).decode(text56) : null;
        Number number57 = cursor.getLong(57);
        Integer integer57;
        if (number57 != null) {
            long longValue = number57.longValue();
            // ovulationTestDayNumberAdapter output narrowed to int.
            integer57 = ((Number) ((ColumnAdapter) ((DayQueries) payload).ovulationTestDayNumberAdapter).decode(longValue)).intValue();
        } else {
            integer57 = null;
        }
        values[57] = integer57;
        String text58 = cursor.getString(58);
        values[58] = text58 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastLeftAdapter).decode(text58) : null;
        String text59 = cursor.getString(59);
        // customBreastSymptomLeftAdapter list for slot 59.
        values[59] = text59 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomLeftAdapter).decode(text59) : null;
        String text60 = cursor.getString(60);
        values[60] = text60 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).breastRightAdapter).decode(text60) : null;
        String text61 = cursor.getString(61);
        // Null fallback for column 61.
        values[61] = text61 != null ? (List) ((ColumnAdapter) ((DayQueries) payload).customBreastSymptomRightAdapter).decode(text61) : list;
        // Builds and returns the row object.
        return ((CareEntryFactory) builder).invoke(values);
    }

    // Every variant maps the same 62 columns through the adapters into the factory.
    public final Object readCursor(SqlCursor cursor) {
        // Null fallback for column 61 in both inline branches. It is declared before the switch so
        // cases 0 and 1 can both use it.
        List list = null;
        // Dispatches on variant. Values 0 and 1 decode inline, values 2 through 8 call their named
        // reader, and any other value goes to readRecordVariantQ; for example, variant 7 runs
        // readRecordVariantM.
        switch (variant) {
            // Inline reader for variant 0. It fills slots 0 to 61 with the same adapters and null
            // rules as the private readers.
            case 0: {
                // The cursor check sits inside each inline case, not before the switch, so for
                // variants 2 and up the check that runs is the one in the called reader.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Each call allocates its own array, so nothing is shared between rows.
                Object[] values = new Object[62];
                ChildDayQueries childQueries = columns;
                ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
                // A NULL id throws a NullPointerException here and ends the row.
                Long id = cursor.getLong(0);
                Intrinsics.checkNotNull(id);
                values[0] = idConverter.decode(id);
                // The payload is cast to DayQueries once and the typed reference is reused for
                // every later adapter. A payload of the wrong class therefore fails at the
                // idAdapter lookup just above, before any later cast.
                DayQueries dayQueries = (DayQueries) childQueries.payload;
                ColumnAdapter selfConverter = (ColumnAdapter) dayQueries.dateAdapter;
                String text1 = cursor.getString(1);
                // The date text must be present before dateAdapter, held as selfConverter, runs.
                Intrinsics.checkNotNull(text1);
                values[1] = selfConverter.decode(text1);
                Boolean flag2 = cursor.getBoolean(2);
                // Column 2 is required.
                Intrinsics.checkNotNull(flag2);
                values[2] = flag2;
                String text3 = cursor.getString(3);
                // A LocalTime from temperatureTimeAdapter, or null for NULL text.
                values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) dayQueries.temperatureTimeAdapter).decode(text3) : null;
                // A raw nullable Double in slot 4.
                values[4] = cursor.getDouble(4);
                String text5 = cursor.getString(5);
                values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) dayQueries.temperatureLocationAdapter).decode(text5) : null;
                Boolean flag6 = cursor.getBoolean(6);
                // Columns 6 and 7 are required Booleans.
                Intrinsics.checkNotNull(flag6);
                values[6] = flag6;
                Boolean flag7 = cursor.getBoolean(7);
                Intrinsics.checkNotNull(flag7);
                values[7] = flag7;
                String text8 = cursor.getString(8);
                // A Bleeding value is decoded only when text is present.
                values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) dayQueries.bleedingAdapter).decode(text8) : null;
                // Columns 9 to 12 pass through unchecked, with no adapter.
                values[9] = cursor.getBoolean(9);
                values[10] = cursor.getDouble(10);
                values[11] = cursor.getBoolean(11);
                values[12] = cursor.getBoolean(12);
                String text13 = cursor.getString(13);
                values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) dayQueries.fertilityPredictedAdapter).decode(text13) : null;
                String text14 = cursor.getString(14);
                // Slot 14 holds a List from cervicalFluidAdapter, or null, never an empty list.
                values[14] = text14 != null ? (List) ((ColumnAdapter) dayQueries.cervicalFluidAdapter).decode(text14) : null;
                String text15 = cursor.getString(15);
                values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) dayQueries.cervicalMucusAdapter).decode(text15) : null;
                String text16 = cursor.getString(16);
                values[16] = text16 != null ? (List) ((ColumnAdapter) dayQueries.cervicalVaginalAppearanceAdapter).decode(text16) : null;
                String text17 = cursor.getString(17);
                values[17] = text17 != null ? (List) ((ColumnAdapter) dayQueries.cervicalVaginalFeelingAdapter).decode(text17) : null;
                String text18 = cursor.getString(18);
                values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) dayQueries.cervicalOpeningAdapter).decode(text18) : null;
                String text19 = cursor.getString(19);
                values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) dayQueries.cervicalPositionAdapter).decode(text19) : null;
                String text20 = cursor.getString(20);
                values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) dayQueries.cervicalTightnessAdapter).decode(text20) : null;
                // A nullable Long decides whether dayInCycleAdapter runs. A decoded 14 becomes
                // Integer 14 in slot 21.
                Number number21 = cursor.getLong(21);
                Integer integer21;
                if (number21 != null) {
                    long longValue = number21.longValue();
                    integer21 = ((Number) ((ColumnAdapter) dayQueries.dayInCycleAdapter).decode(longValue)).intValue();
                } else {
                    integer21 = null;
                }
                values[21] = integer21;
                // Same Long-to-int path for column 22. A decoded value outside int range keeps
                // only its low 32 bits.
                Number number22 = cursor.getLong(22);
                Integer integer22;
                if (number22 != null) {
                    long longValue = number22.longValue();
                    integer22 = ((Number) ((ColumnAdapter) dayQueries.daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
                } else {
                    integer22 = null;
                }
                values[22] = integer22;
                String text23 = cursor.getString(23);
                values[23] = text23 != null ? (List) ((ColumnAdapter) dayQueries.hygieneProductsAdapter).decode(text23) : null;
                String text24 = cursor.getString(24);
                // Slot 24 holds an Intercourse value or null.
                values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) dayQueries.intercourseAdapter).decode(text24) : null;
                String text25 = cursor.getString(25);
                values[25] = text25 != null ? (Libido) ((ColumnAdapter) dayQueries.libidoAdapter).decode(text25) : null;
                String text26 = cursor.getString(26);
                values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) dayQueries.ovulationTestAdapter).decode(text26) : null;
                String text27 = cursor.getString(27);
                // Slot 27 holds a TaltaDor value or null.
                values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) dayQueries.taltaDorAdapter).decode(text27) : null;
                String text28 = cursor.getString(28);
                values[28] = text28 != null ? (List) ((ColumnAdapter) dayQueries.painAdapter).decode(text28) : null;
                String text29 = cursor.getString(29);
                values[29] = text29 != null ? (MidPain) ((ColumnAdapter) dayQueries.midPainAdapter).decode(text29) : null;
                String text30 = cursor.getString(30);
                values[30] = text30 != null ? (List) ((ColumnAdapter) dayQueries.illnessAdapter).decode(text30) : null;
                String text31 = cursor.getString(31);
                values[31] = text31 != null ? (List) ((ColumnAdapter) dayQueries.medicationAdapter).decode(text31) : null;
                // Raw text for slot 32.
                values[32] = cursor.getString(32);
                // minutesOfSleepAdapter output is narrowed to int for slot 33.
                Number number33 = cursor.getLong(33);
                Integer integer33;
                if (number33 != null) {
                    long longValue = number33.longValue();
                    integer33 = ((Number) ((ColumnAdapter) dayQueries.minutesOfSleepAdapter).decode(longValue)).intValue();
                } else {
                    integer33 = null;
                }
                values[33] = integer33;
                // Slot 34 may be null.
                values[34] = cursor.getBoolean(34);
                String text35 = cursor.getString(35);
                values[35] = text35 != null ? (List) ((ColumnAdapter) dayQueries.skinAdapter).decode(text35) : null;
                String text36 = cursor.getString(36);
                values[36] = text36 != null ? (List) ((ColumnAdapter) dayQueries.hairAdapter).decode(text36) : null;
                String text37 = cursor.getString(37);
                values[37] = text37 != null ? (List) ((ColumnAdapter) dayQueries.activitiesAdapter).decode(text37) : null;
                String text38 = cursor.getString(38);
                values[38] = text38 != null ? (List) ((ColumnAdapter) dayQueries.interferencesAdapter).decode(text38) : null;
                String text39 = cursor.getString(39);
                values[39] = text39 != null ? (List) ((ColumnAdapter) dayQueries.emotionsAdapter).decode(text39) : null;
                String text40 = cursor.getString(40);
                // bluetoothTemperaturesAdapter list for slot 40.
                values[40] = text40 != null ? (List) ((ColumnAdapter) dayQueries.bluetoothTemperaturesAdapter).decode(text40) : null;
                // Columns 41 to 43 are three independent day-number counters, each narrowed to int
                // when present.
                Number number41 = cursor.getLong(41);
                Integer integer41;
                if (number41 != null) {
                    long longValue = number41.longValue();
                    integer41 = ((Number) ((ColumnAdapter) dayQueries.cervixDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer41 = null;
                }
                values[41] = integer41;
                Number number42 = cursor.getLong(42);
                Integer integer42;
                if (number42 != null) {
                    long longValue = number42.longValue();
                    integer42 = ((Number) ((ColumnAdapter) dayQueries.mucusDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer42 = null;
                }
                values[42] = integer42;
                Number number43 = cursor.getLong(43);
                Integer integer43;
                if (number43 != null) {
                    long longValue = number43.longValue();
                    integer43 = ((Number) ((ColumnAdapter) dayQueries.temperatureDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer43 = null;
                }
                values[43] = integer43;
                Boolean flag44 = cursor.getBoolean(44);
                // A NULL in column 44 throws after slots 0 to 43 are filled.
                Intrinsics.checkNotNull(flag44);
                values[44] = flag44;
                Boolean flag45 = cursor.getBoolean(45);
                // A NULL in column 45 throws after slots 0 to 44 are filled.
                Intrinsics.checkNotNull(flag45);
                values[45] = flag45;
                // Slot 46 may be null.
                values[46] = cursor.getBoolean(46);
                String text47 = cursor.getString(47);
                // ovulationTestsAdapter list for slot 47.
                values[47] = text47 != null ? (List) ((ColumnAdapter) dayQueries.ovulationTestsAdapter).decode(text47) : null;
                String text48 = cursor.getString(48);
                // Columns 48 to 56 are nine list columns whose adapter names start with custom.
                values[48] = text48 != null ? (List) ((ColumnAdapter) dayQueries.customInterferenceAdapter).decode(text48) : null;
                String text49 = cursor.getString(49);
                values[49] = text49 != null ? (List) ((ColumnAdapter) dayQueries.customHygieneProductsAdapter).decode(text49) : null;
                String text50 = cursor.getString(50);
                values[50] = text50 != null ? (List) ((ColumnAdapter) dayQueries.customPainAdapter).decode(text50) : null;
                String text51 = cursor.getString(51);
                values[51] = text51 != null ? (List) ((ColumnAdapter) dayQueries.customIllnessAdapter).decode(text51) : null;
                String text52 = cursor.getString(52);
                values[52] = text52 != null ? (List) ((ColumnAdapter) dayQueries.customMedicationAdapter).decode(text52) : null;
                String text53 = cursor.getString(53);
                values[53] = text53 != null ? (List) ((ColumnAdapter) dayQueries.customSkinAdapter).decode(text53) : null;
                String text54 = cursor.getString(54);
                values[54] = text54 != null ? (List) ((ColumnAdapter) dayQueries.customHairAdapter).decode(text54) : null;
                String text55 = cursor.getString(55);
                values[55] = text55 != null ? (List) ((ColumnAdapter) dayQueries.customEmotionAdapter).decode(text55) : null;
                String text56 = cursor.getString(56);
                values[56] = text56 != null ? (List) ((ColumnAdapter) dayQueries.customActivityAdapter).decode(text56) : null;
                // ovulationTestDayNumberAdapter output narrowed to int for slot 57.
                Number number57 = cursor.getLong(57);
                Integer integer57;
                if (number57 != null) {
                    long longValue = number57.longValue();
                    integer57 = ((Number) ((ColumnAdapter) dayQueries.ovulationTestDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer57 = null;
                }
                values[57] = integer57;
                String text58 = cursor.getString(58);
                // Columns 58 to 61 close the row with four list columns.
                values[58] = text58 != null ? (List) ((ColumnAdapter) dayQueries.breastLeftAdapter).decode(text58) : null;
                String text59 = cursor.getString(59);
                values[59] = text59 != null ? (List) ((ColumnAdapter) dayQueries.customBreastSymptomLeftAdapter).decode(text59) : null;
                String text60 = cursor.getString(60);
                values[60] = text60 != null ? (List) ((ColumnAdapter) dayQueries.breastRightAdapter).decode(text60) : null;
                String text61 = cursor.getString(61);
                // A NULL in column 61 takes the shared null fallback declared before the switch.
                values[61] = text61 != null ? (List) ((ColumnAdapter) dayQueries.customBreastSymptomRightAdapter).decode(text61) : list;
                // Returns the factory's row object for variant 0.
                return ((CareEntryFactory) builder).invoke(values);
            }
            // Inline reader for variant 1. It decodes the row exactly as the variant 0 branch
            // does, with one typed DayQueries reference reused throughout.
            case 1: {
                // Rejects a null cursor before allocating the array.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Object[] values = new Object[62];
                ChildDayQueries childQueries = columns;
                ColumnAdapter idConverter = (ColumnAdapter) ((DayQueries) childQueries.payload).idAdapter;
                Long id = cursor.getLong(0);
                // A NULL id stops the row here.
                Intrinsics.checkNotNull(id);
                values[0] = idConverter.decode(id);
                // A single cast to DayQueries serves all adapter lookups after the id.
                DayQueries dayQueries = (DayQueries) childQueries.payload;
                ColumnAdapter selfConverter = (ColumnAdapter) dayQueries.dateAdapter;
                String text1 = cursor.getString(1);
                // A NULL date stops the row here.
                Intrinsics.checkNotNull(text1);
                values[1] = selfConverter.decode(text1);
                Boolean flag2 = cursor.getBoolean(2);
                // Column 2 is required.
                Intrinsics.checkNotNull(flag2);
                values[2] = flag2;
                String text3 = cursor.getString(3);
                // A LocalTime when the text is present, otherwise null.
                values[3] = text3 != null ? (LocalTime) ((ColumnAdapter) dayQueries.temperatureTimeAdapter).decode(text3) : null;
                // A nullable Double in slot 4, with no adapter.
                values[4] = cursor.getDouble(4);
                String text5 = cursor.getString(5);
                values[5] = text5 != null ? (TemperatureLocation) ((ColumnAdapter) dayQueries.temperatureLocationAdapter).decode(text5) : null;
                Boolean flag6 = cursor.getBoolean(6);
                // Column 6 is required.
                Intrinsics.checkNotNull(flag6);
                values[6] = flag6;
                Boolean flag7 = cursor.getBoolean(7);
                // Column 7 is required.
                Intrinsics.checkNotNull(flag7);
                values[7] = flag7;
                String text8 = cursor.getString(8);
                // A Bleeding value or null.
                values[8] = text8 != null ? (Bleeding) ((ColumnAdapter) dayQueries.bleedingAdapter).decode(text8) : null;
                values[9] = cursor.getBoolean(9);
                // Column 10 is a raw nullable Double.
                values[10] = cursor.getDouble(10);
                values[11] = cursor.getBoolean(11);
                values[12] = cursor.getBoolean(12);
                String text13 = cursor.getString(13);
                // A FertilityPredicted value or null.
                values[13] = text13 != null ? (FertilityPredicted) ((ColumnAdapter) dayQueries.fertilityPredictedAdapter).decode(text13) : null;
                String text14 = cursor.getString(14);
                values[14] = text14 != null ? (List) ((ColumnAdapter) dayQueries.cervicalFluidAdapter).decode(text14) : null;
                String text15 = cursor.getString(15);
                // A single CervicalMucus value for slot 15.
                values[15] = text15 != null ? (CervicalMucus) ((ColumnAdapter) dayQueries.cervicalMucusAdapter).decode(text15) : null;
                String text16 = cursor.getString(16);
                values[16] = text16 != null ? (List) ((ColumnAdapter) dayQueries.cervicalVaginalAppearanceAdapter).decode(text16) : null;
                String text17 = cursor.getString(17);
                values[17] = text17 != null ? (List) ((ColumnAdapter) dayQueries.cervicalVaginalFeelingAdapter).decode(text17) : null;
                String text18 = cursor.getString(18);
                // A CervicalOpening value for slot 18.
                values[18] = text18 != null ? (CervicalOpening) ((ColumnAdapter) dayQueries.cervicalOpeningAdapter).decode(text18) : null;
                String text19 = cursor.getString(19);
                values[19] = text19 != null ? (CervicalPosition) ((ColumnAdapter) dayQueries.cervicalPositionAdapter).decode(text19) : null;
                String text20 = cursor.getString(20);
                values[20] = text20 != null ? (CervicalTightness) ((ColumnAdapter) dayQueries.cervicalTightnessAdapter).decode(text20) : null;
                Number number21 = cursor.getLong(21);
                Integer integer21;
                if (number21 != null) {
                    long longValue = number21.longValue();
                    // dayInCycleAdapter output narrowed to int. A decoded 30 becomes Integer 30.
                    integer21 = ((Number) ((ColumnAdapter) dayQueries.dayInCycleAdapter).decode(longValue)).intValue();
                } else {
                    integer21 = null;
                }
                values[21] = integer21;
                Number number22 = cursor.getLong(22);
                Integer integer22;
                if (number22 != null) {
                    long longValue = number22.longValue();
                    // daysUntilNextCyclePredictedAdapter output narrowed to int.
                    integer22 = ((Number) ((ColumnAdapter) dayQueries.daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
                } else {
                    integer22 = null;
                }
                values[22] = integer22;
                String text23 = cursor.getString(23);
                values[23] = text23 != null ? (List) ((ColumnAdapter) dayQueries.hygieneProductsAdapter).decode(text23) : null;
                String text24 = cursor.getString(24);
                values[24] = text24 != null ? (Intercourse) ((ColumnAdapter) dayQueries.intercourseAdapter).decode(text24) : null;
                String text25 = cursor.getString(25);
                // A Libido value or null.
                values[25] = text25 != null ? (Libido) ((ColumnAdapter) dayQueries.libidoAdapter).decode(text25) : null;
                String text26 = cursor.getString(26);
                // A single OvulationTest value for slot 26.
                values[26] = text26 != null ? (OvulationTest) ((ColumnAdapter) dayQueries.ovulationTestAdapter).decode(text26) : null;
                String text27 = cursor.getString(27);
                values[27] = text27 != null ? (TaltaDor) ((ColumnAdapter) dayQueries.taltaDorAdapter).decode(text27) : null;
                String text28 = cursor.getString(28);
                values[28] = text28 != null ? (List) ((ColumnAdapter) dayQueries.painAdapter).decode(text28) : null;
                String text29 = cursor.getString(29);
                // A MidPain value for slot 29.
                values[29] = text29 != null ? (MidPain) ((ColumnAdapter) dayQueries.midPainAdapter).decode(text29) : null;
                String text30 = cursor.getString(30);
                values[30] = text30 != null ? (List) ((ColumnAdapter) dayQueries.illnessAdapter).decode(text30) : null;
                String text31 = cursor.getString(31);
                values[31] = text31 != null ? (List) ((ColumnAdapter) dayQueries.medicationAdapter).decode(text31) : null;
                // Raw text for slot 32.
                values[32] = cursor.getString(32);
                Number number33 = cursor.getLong(33);
                Integer integer33;
                if (number33 != null) {
                    long longValue = number33.longValue();
                    // minutesOfSleepAdapter output narrowed to int.
                    integer33 = ((Number) ((ColumnAdapter) dayQueries.minutesOfSleepAdapter).decode(longValue)).intValue();
                } else {
                    integer33 = null;
                }
                values[33] = integer33;
                values[34] = cursor.getBoolean(34);
                String text35 = cursor.getString(35);
                // skinAdapter list for slot 35.
                values[35] = text35 != null ? (List) ((ColumnAdapter) dayQueries.skinAdapter).decode(text35) : null;
                String text36 = cursor.getString(36);
                values[36] = text36 != null ? (List) ((ColumnAdapter) dayQueries.hairAdapter).decode(text36) : null;
                String text37 = cursor.getString(37);
                values[37] = text37 != null ? (List) ((ColumnAdapter) dayQueries.activitiesAdapter).decode(text37) : null;
                String text38 = cursor.getString(38);
                values[38] = text38 != null ? (List) ((ColumnAdapter) dayQueries.interferencesAdapter).decode(text38) : null;
                String text39 = cursor.getString(39);
                values[39] = text39 != null ? (List) ((ColumnAdapter) dayQueries.emotionsAdapter).decode(text39) : null;
                String text40 = cursor.getString(40);
                values[40] = text40 != null ? (List) ((ColumnAdapter) dayQueries.bluetoothTemperaturesAdapter).decode(text40) : null;
                Number number41 = cursor.getLong(41);
                Integer integer41;
                if (number41 != null) {
                    long longValue = number41.longValue();
                    // cervixDayNumberAdapter output narrowed to int.
                    integer41 = ((Number) ((ColumnAdapter) dayQueries.cervixDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer41 = null;
                }
                values[41] = integer41;
                Number number42 = cursor.getLong(42);
                Integer integer42;
                if (number42 != null) {
                    long longValue = number42.longValue();
                    // mucusDayNumberAdapter output narrowed to int.
                    integer42 = ((Number) ((ColumnAdapter) dayQueries.mucusDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer42 = null;
                }
                values[42] = integer42;
                Number number43 = cursor.getLong(43);
                Integer integer43;
                if (number43 != null) {
                    long longValue = number43.longValue();
                    // temperatureDayNumberAdapter output narrowed to int.
                    integer43 = ((Number) ((ColumnAdapter) dayQueries.temperatureDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer43 = null;
                }
                values[43] = integer43;
                Boolean flag44 = cursor.getBoolean(44);
                // Column 44 is required.
                Intrinsics.checkNotNull(flag44);
                values[44] = flag44;
                Boolean flag45 = cursor.getBoolean(45);
                // Column 45 is required.
                Intrinsics.checkNotNull(flag45);
                values[45] = flag45;
                // Slot 46 may be null.
                values[46] = cursor.getBoolean(46);
                String text47 = cursor.getString(47);
                values[47] = text47 != null ? (List) ((ColumnAdapter) dayQueries.ovulationTestsAdapter).decode(text47) : null;
                String text48 = cursor.getString(48);
                values[48] = text48 != null ? (List) ((ColumnAdapter) dayQueries.customInterferenceAdapter).decode(text48) : null;
                String text49 = cursor.getString(49);
                // customHygieneProductsAdapter list for slot 49. The plain hygieneProductsAdapter
                // list is in slot 23.
                values[49] = text49 != null ? (List) ((ColumnAdapter) dayQueries.customHygieneProductsAdapter).decode(text49) : null;
                String text50 = cursor.getString(50);
                values[50] = text50 != null ? (List) ((ColumnAdapter) dayQueries.customPainAdapter).decode(text50) : null;
                String text51 = cursor.getString(51);
                values[51] = text51 != null ? (List) ((ColumnAdapter) dayQueries.customIllnessAdapter).decode(text51) : null;
                String text52 = cursor.getString(52);
                values[52] = text52 != null ? (List) ((ColumnAdapter) dayQueries.customMedicationAdapter).decode(text52) : null;
                String text53 = cursor.getString(53);
                // customSkinAdapter list for slot 53.
                values[53] = text53 != null ? (List) ((ColumnAdapter) dayQueries.customSkinAdapter).decode(text53) : null;
                String text54 = cursor.getString(54);
                values[54] = text54 != null ? (List) ((ColumnAdapter) dayQueries.customHairAdapter).decode(text54) : null;
                String text55 = cursor.getString(55);
                values[55] = text55 != null ? (List) ((ColumnAdapter) dayQueries.customEmotionAdapter).decode(text55) : null;
                String text56 = cursor.getString(56);
                values[56] = text56 != null ? (List) ((ColumnAdapter) dayQueries.customActivityAdapter).decode(text56) : null;
                Number number57 = cursor.getLong(57);
                Integer integer57;
                if (number57 != null) {
                    long longValue = number57.longValue();
                    // ovulationTestDayNumberAdapter output narrowed to int.
                    integer57 = ((Number) ((ColumnAdapter) dayQueries.ovulationTestDayNumberAdapter).decode(longValue)).intValue();
                } else {
                    integer57 = null;
                }
                values[57] = integer57;
                String text58 = cursor.getString(58);
                // breastLeftAdapter list for slot 58.
                values[58] = text58 != null ? (List) ((ColumnAdapter) dayQueries.breastLeftAdapter).decode(text58) : null;
                String text59 = cursor.getString(59);
                values[59] = text59 != null ? (List) ((ColumnAdapter) dayQueries.customBreastSymptomLeftAdapter).decode(text59) : null;
                String text60 = cursor.getString(60);
                values[60] = text60 != null ? (List) ((ColumnAdapter) dayQueries.breastRightAdapter).decode(text60) : null;
                String text61 = cursor.getString(61);
                // Null fallback for column 61.
                values[61] = text61 != null ? (List) ((ColumnAdapter) dayQueries.customBreastSymptomRightAdapter).decode(text61) : list;
                // Returns the factory's row object for variant 1.
                return ((CareEntryFactory) builder).invoke(values);
            }
            // Variants 2 to 8 delegate to their readers, passing the same cursor and returning the
            // reader's result directly.
            case 2:
                return readRecordVariantC(cursor);
            case 3:
                return readRecordVariantD(cursor);
            case 4:
                return readRecordVariantE(cursor);
            case 5:
                return readRecordVariantF(cursor);
            case 6:
                return readRecordVariantK(cursor);
            case 7:
                return readRecordVariantM(cursor);
            case 8:
                return readRecordVariantO(cursor);
            // Any variant outside 0 to 8 arrives here, including negative values.
            default:
                return readRecordVariantQ(cursor);
        }
    }

    /**
     * Entry point used through Function1. Every branch casts the argument to SqlCursor and calls
     * readCursor, which switches on variant a second time, so the reader is actually chosen there.
     * A non-cursor argument fails with ClassCastException. A null passes the cast and is rejected
     * by the cursor check inside the chosen reader.
     */
    @Override
    public final Object invoke(Object p1) {
        // All ten branches, nine numbered cases plus default, make the same readCursor call.
        // Adding a new variant therefore needs only a new case in readCursor.
        switch (variant) {
            case 0:
                // For variant 0, the trace runs invoke case 0, then readCursor case 0, then the
                // inline decode.
                return this.readCursor((SqlCursor) p1);
            case 1:
                return this.readCursor((SqlCursor) p1);
            case 2:
                return this.readCursor((SqlCursor) p1);
            case 3:
                return this.readCursor((SqlCursor) p1);
            case 4:
                return this.readCursor((SqlCursor) p1);
            case 5:
                return this.readCursor((SqlCursor) p1);
            case 6:
                return this.readCursor((SqlCursor) p1);
            case 7:
                return this.readCursor((SqlCursor) p1);
            case 8:
                return this.readCursor((SqlCursor) p1);
            default:
                // Variants outside 0 to 8 reach readRecordVariantQ by way of readCursor's default
                // branch.
                return this.readCursor((SqlCursor) p1);
        }
    }
}
