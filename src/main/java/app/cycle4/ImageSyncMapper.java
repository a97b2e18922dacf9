package app.cycle4;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;

import childdb.ChildColumnAdapter;

import imagedb.ImageColumnAdapter;

import com.telreto.android.io.model.AccountSettings;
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

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * One function object that does a different job for each caseIndex: mapping a cursor row, binding
 * statement arguments, resolving a class by name, formatting survey answer text, picking type
 * qualifiers, or removing a posted callback. What extra and context hold depends on the case, and
 * some cases swap the two, so both must be built together with caseIndex. Each is cast without
 * checks, so a mismatch shows up only as a ClassCastException when the case runs.
 */
public final class ImageSyncMapper extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object extra;
    public final Object context;

    /**
     * super(1) gives the function arity 1, matching the single argument invoke takes. caseIndex
     * must be a value invoke can route. An unlisted value falls through to the callback-removal
     * branch, which casts extra to HandlerContext and context to Runnable.
     */
    public ImageSyncMapper(int caseIndex, Object extra, Object context) {
        super(1);
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Turns the current cursor row into an object for the case's query. Column indexes are fixed
     * positions in the select list, so reordering the query's columns without updating these reads
     * shifts every value. Columns guarded by checkNotNull must never be NULL, and a NULL in one of
     * them throws. Other columns give null for NULL, and their adapter is then skipped.
     */
    public final Object read(SqlCursor cursor) {
        Object noValue = null;
        int caseIndex = this.caseIndex;
        Object contextValue = context;
        Object extraValue = extra;
        switch (caseIndex) {
            // Cases 0 and 2 read the same 35-column account row and must stay identical, because
            // both hand the array to a FunctionN that expects this layout.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    FunctionN mapper = (FunctionN) extraValue;
                    // Slot i holds column i. The array length must equal the column count the
                    // mapper expects.
                    Object[] values = new Object[35];
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    values[0] = id;
                    Boolean column1 = cursor.getBoolean(1);
                    Intrinsics.checkNotNull(column1);
                    values[1] = column1;
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    values[2] = column2;
                    String column3 = cursor.getString(3);
                    Intrinsics.checkNotNull(column3);
                    values[3] = column3;
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    values[4] = column4;
                    String purpose = cursor.getString(5);
                    // Nullable text column: the adapter runs only on a non-null value.
                    values[5] = purpose != null ? (Purpose) ((AccountQueries) contextValue).account.purposeAdapter.decode(purpose) : null;
                    Number cycleLengthPredicted = cursor.getLong(6);
                    Integer cycleLengthPredictedValue;
                    // Integer columns come back as longs. The adapter decodes the long, and
                    // intValue then keeps only the low 32 bits of the result. Example: a decoded
                    // 4294967297 becomes 1.
                    if (cycleLengthPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = cycleLengthPredicted.longValue();
                        cycleLengthPredictedValue = ((Number) queries.account.cycleLengthPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        cycleLengthPredictedValue = null;
                    }
                    values[6] = cycleLengthPredictedValue;
                    Number ovulationDayPredicted = cursor.getLong(7);
                    Integer ovulationDayPredictedValue;
                    if (ovulationDayPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = ovulationDayPredicted.longValue();
                        ovulationDayPredictedValue = ((Number) queries.account.ovulationDayPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        ovulationDayPredictedValue = null;
                    }
                    values[7] = ovulationDayPredictedValue;
                    Number averageCycleLength = cursor.getLong(8);
                    Integer averageCycleLengthValue;
                    if (averageCycleLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = averageCycleLength.longValue();
                        averageCycleLengthValue = ((Number) queries.account.averageCycleLengthAdapter.decode(longValue)).intValue();
                    } else {
                        averageCycleLengthValue = null;
                    }
                    values[8] = averageCycleLengthValue;
                    // A boolean column read without checkNotNull may be null and is passed on as
                    // null.
                    values[9] = cursor.getBoolean(9);
                    String lastPeriodBegin = cursor.getString(10);
                    values[10] = lastPeriodBegin != null ? (LocalDate) ((AccountQueries) contextValue).account.lastPeriodBeginAdapter.decode(lastPeriodBegin) : null;
                    Number lastPeriodLength = cursor.getLong(11);
                    Integer lastPeriodLengthValue;
                    if (lastPeriodLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = lastPeriodLength.longValue();
                        lastPeriodLengthValue = ((Number) queries.account.lastPeriodLengthAdapter.decode(longValue)).intValue();
                    } else {
                        lastPeriodLengthValue = null;
                    }
                    values[11] = lastPeriodLengthValue;
                    values[12] = cursor.getBoolean(12);
                    values[13] = cursor.getBoolean(13);
                    values[14] = cursor.getBoolean(14);
                    String dateOfBirth = cursor.getString(15);
                    values[15] = dateOfBirth != null ? (LocalDate) ((AccountQueries) contextValue).account.dateOfBirthAdapter.decode(dateOfBirth) : null;
                    values[16] = cursor.getBoolean(16);
                    values[17] = cursor.getBoolean(17);
                    String dailyReminderTime = cursor.getString(18);
                    values[18] = dailyReminderTime != null ? (LocalTime) ((AccountQueries) contextValue).account.dailyReminderTimeAdapter.decode(dailyReminderTime) : null;
                    String activatedTrialOn = cursor.getString(19);
                    values[19] = activatedTrialOn != null ? (LocalDate) ((AccountQueries) contextValue).account.activatedTrialOnAdapter.decode(activatedTrialOn) : null;
                    values[20] = cursor.getBoolean(20);
                    values[21] = cursor.getString(21);
                    values[22] = cursor.getString(22);
                    String forcePremiumExpiration = cursor.getString(23);
                    values[23] = forcePremiumExpiration != null ? (LocalDate) ((AccountQueries) contextValue).account.forcePremiumExpirationAdapter.decode(forcePremiumExpiration) : null;
                    values[24] = cursor.getString(24);
                    values[25] = cursor.getBoolean(25);
                    String subscriptionExpirationDate = cursor.getString(26);
                    values[26] = subscriptionExpirationDate != null ? (LocalDate) ((AccountQueries) contextValue).account.subscriptionExpirationDateAdapter.decode(subscriptionExpirationDate) : null;
                    values[27] = cursor.getBoolean(27);
                    String minusEightRuleHistory = cursor.getString(28);
                    values[28] = minusEightRuleHistory != null ? (Map) ((AccountQueries) contextValue).account.minusEightRuleHistoryAdapter.decode(minusEightRuleHistory) : null;
                    values[29] = cursor.getBoolean(29);
                    String customWidgetList = cursor.getString(30);
                    values[30] = customWidgetList != null ? (List) ((AccountQueries) contextValue).account.customWidgetListAdapter.decode(customWidgetList) : null;
                    String savedCareArticles = cursor.getString(31);
                    values[31] = savedCareArticles != null ? (List) ((AccountQueries) contextValue).account.savedCareArticlesAdapter.decode(savedCareArticles) : null;
                    String pregnancyCustomDueDate = cursor.getString(32);
                    values[32] = pregnancyCustomDueDate != null ? (LocalDate) ((AccountQueries) contextValue).account.pregnancyCustomDueDateAdapter.decode(pregnancyCustomDueDate) : null;
                    Number pregnancyWeekOffset = cursor.getLong(33);
                    Integer pregnancyWeekOffsetValue;
                    if (pregnancyWeekOffset != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = pregnancyWeekOffset.longValue();
                        pregnancyWeekOffsetValue = ((Number) queries.account.pregnancyWeekOffsetAdapter.decode(longValue)).intValue();
                    } else {
                        pregnancyWeekOffsetValue = null;
                    }
                    values[33] = pregnancyWeekOffsetValue;
                    String accountSettings = cursor.getString(34);
                    // noValue is always null here. It fills the slot when the settings column is
                    // NULL.
                    values[34] = accountSettings != null ? (AccountSettings) ((AccountQueries) contextValue).account.accountSettingsAdapter.decode(accountSettings) : noValue;
                    // The mapper receives the whole array, so a wrong length or slot type shows up
                    // there, not here.
                    return ((FunctionN) mapper).invoke(values);
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    FunctionN mapper = (FunctionN) extraValue;
                    Object[] values = new Object[35];
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    values[0] = id;
                    Boolean column1 = cursor.getBoolean(1);
                    Intrinsics.checkNotNull(column1);
                    values[1] = column1;
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    values[2] = column2;
                    String column3 = cursor.getString(3);
                    Intrinsics.checkNotNull(column3);
                    values[3] = column3;
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    values[4] = column4;
                    String purpose = cursor.getString(5);
                    values[5] = purpose != null ? (Purpose) ((AccountQueries) contextValue).account.purposeAdapter.decode(purpose) : null;
                    Number cycleLengthPredicted = cursor.getLong(6);
                    Integer cycleLengthPredictedValue;
                    if (cycleLengthPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = cycleLengthPredicted.longValue();
                        cycleLengthPredictedValue = ((Number) queries.account.cycleLengthPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        cycleLengthPredictedValue = null;
                    }
                    values[6] = cycleLengthPredictedValue;
                    Number ovulationDayPredicted = cursor.getLong(7);
                    Integer ovulationDayPredictedValue;
                    if (ovulationDayPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = ovulationDayPredicted.longValue();
                        ovulationDayPredictedValue = ((Number) queries.account.ovulationDayPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        ovulationDayPredictedValue = null;
                    }
                    values[7] = ovulationDayPredictedValue;
                    Number averageCycleLength = cursor.getLong(8);
                    Integer averageCycleLengthValue;
                    if (averageCycleLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = averageCycleLength.longValue();
                        averageCycleLengthValue = ((Number) queries.account.averageCycleLengthAdapter.decode(longValue)).intValue();
                    } else {
                        averageCycleLengthValue = null;
                    }
                    values[8] = averageCycleLengthValue;
                    values[9] = cursor.getBoolean(9);
                    String lastPeriodBegin = cursor.getString(10);
                    values[10] = lastPeriodBegin != null ? (LocalDate) ((AccountQueries) contextValue).account.lastPeriodBeginAdapter.decode(lastPeriodBegin) : null;
                    Number lastPeriodLength = cursor.getLong(11);
                    Integer lastPeriodLengthValue;
                    if (lastPeriodLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = lastPeriodLength.longValue();
                        lastPeriodLengthValue = ((Number) queries.account.lastPeriodLengthAdapter.decode(longValue)).intValue();
                    } else {
                        lastPeriodLengthValue = null;
                    }
                    values[11] = lastPeriodLengthValue;
                    values[12] = cursor.getBoolean(12);
                    values[13] = cursor.getBoolean(13);
                    values[14] = cursor.getBoolean(14);
                    String dateOfBirth = cursor.getString(15);
                    values[15] = dateOfBirth != null ? (LocalDate) ((AccountQueries) contextValue).account.dateOfBirthAdapter.decode(dateOfBirth) : null;
                    values[16] = cursor.getBoolean(16);
                    values[17] = cursor.getBoolean(17);
                    String dailyReminderTime = cursor.getString(18);
                    values[18] = dailyReminderTime != null ? (LocalTime) ((AccountQueries) contextValue).account.dailyReminderTimeAdapter.decode(dailyReminderTime) : null;
                    String activatedTrialOn = cursor.getString(19);
                    values[19] = activatedTrialOn != null ? (LocalDate) ((AccountQueries) contextValue).account.activatedTrialOnAdapter.decode(activatedTrialOn) : null;
                    values[20] = cursor.getBoolean(20);
                    values[21] = cursor.getString(21);
                    values[22] = cursor.getString(22);
                    String forcePremiumExpiration = cursor.getString(23);
                    values[23] = forcePremiumExpiration != null ? (LocalDate) ((AccountQueries) contextValue).account.forcePremiumExpirationAdapter.decode(forcePremiumExpiration) : null;
                    values[24] = cursor.getString(24);
                    values[25] = cursor.getBoolean(25);
                    String subscriptionExpirationDate = cursor.getString(26);
                    values[26] = subscriptionExpirationDate != null ? (LocalDate) ((AccountQueries) contextValue).account.subscriptionExpirationDateAdapter.decode(subscriptionExpirationDate) : null;
                    values[27] = cursor.getBoolean(27);
                    String minusEightRuleHistory = cursor.getString(28);
                    values[28] = minusEightRuleHistory != null ? (Map) ((AccountQueries) contextValue).account.minusEightRuleHistoryAdapter.decode(minusEightRuleHistory) : null;
                    values[29] = cursor.getBoolean(29);
                    String customWidgetList = cursor.getString(30);
                    values[30] = customWidgetList != null ? (List) ((AccountQueries) contextValue).account.customWidgetListAdapter.decode(customWidgetList) : null;
                    String savedCareArticles = cursor.getString(31);
                    values[31] = savedCareArticles != null ? (List) ((AccountQueries) contextValue).account.savedCareArticlesAdapter.decode(savedCareArticles) : null;
                    String pregnancyCustomDueDate = cursor.getString(32);
                    values[32] = pregnancyCustomDueDate != null ? (LocalDate) ((AccountQueries) contextValue).account.pregnancyCustomDueDateAdapter.decode(pregnancyCustomDueDate) : null;
                    Number pregnancyWeekOffset = cursor.getLong(33);
                    Integer pregnancyWeekOffsetValue;
                    if (pregnancyWeekOffset != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = pregnancyWeekOffset.longValue();
                        pregnancyWeekOffsetValue = ((Number) queries.account.pregnancyWeekOffsetAdapter.decode(longValue)).intValue();
                    } else {
                        pregnancyWeekOffsetValue = null;
                    }
                    values[33] = pregnancyWeekOffsetValue;
                    String accountSettings = cursor.getString(34);
                    values[34] = accountSettings != null ? (AccountSettings) ((AccountQueries) contextValue).account.accountSettingsAdapter.decode(accountSettings) : noValue;
                    return ((FunctionN) mapper).invoke(values);
                }
            // Five-column row: an id followed by four columns decoded by the holder's first to
            // fourth adapters, in that order. All five columns are required. Case 4 of bindArgs
            // uses the same adapter order when writing.
            case 3:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function5 mapper = (Function5) extraValue;
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    ChildDayQueries queries = (ChildDayQueries) contextValue;
                    ColumnAdapter firstAdapter = (ColumnAdapter) ((ChildColumnAdapter) queries.payload).birthdayAdapter;
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    Object value1 = firstAdapter.decode(column1);
                    Object adapters = queries.payload;
                    ColumnAdapter secondAdapter = (ColumnAdapter) ((ChildColumnAdapter) adapters).genderAdapter;
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    Object value2 = secondAdapter.decode(column2);
                    ColumnAdapter thirdAdapter = (ColumnAdapter) ((ChildColumnAdapter) adapters).weightAdapter;
                    // Column 3 is read as a long, unlike the columns around it, so the third
                    // adapter must decode from a Long.
                    Long column3 = cursor.getLong(3);
                    Intrinsics.checkNotNull(column3);
                    Object value3 = thirdAdapter.decode(column3);
                    ColumnAdapter fourthAdapter = (ColumnAdapter) ((ChildColumnAdapter) adapters).breastFeedingAdapter;
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    return mapper.invoke(id, value1, value2, value3, fourthAdapter.decode(column4));
                }
            // 62-column day row. Only columns 0, 1, 2, 6, 7, 44 and 45 are required; every other
            // column may be NULL and is then stored as null. The layout mirrors what case 18 of
            // bindArgs writes.
            case 5:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    FunctionN mapper = (FunctionN) extraValue;
                    Object[] values = new Object[62];
                    CycleDaySyncQueries queries = (CycleDaySyncQueries) contextValue;
                    ColumnAdapter dayIdAdapter = (ColumnAdapter) queries.cycleDayAdapter.idAdapter;
                    Long dayId = cursor.getLong(0);
                    Intrinsics.checkNotNull(dayId);
                    // The day id and date go through adapters even though they are required, so
                    // the stored values are the adapters' encodings.
                    values[0] = dayIdAdapter.decode(dayId);
                    DayQueries adapters = queries.cycleDayAdapter;
                    ColumnAdapter dateAdapter = (ColumnAdapter) adapters.dateAdapter;
                    String date = cursor.getString(1);
                    Intrinsics.checkNotNull(date);
                    values[1] = dateAdapter.decode(date);
                    Boolean column2 = cursor.getBoolean(2);
                    Intrinsics.checkNotNull(column2);
                    values[2] = column2;
                    String temperatureTime = cursor.getString(3);
                    values[3] = temperatureTime != null ? (LocalTime) ((ColumnAdapter) adapters.temperatureTimeAdapter).decode(temperatureTime) : null;
                    // Real columns are read as doubles and passed on unchanged, null included.
                    values[4] = cursor.getDouble(4);
                    String temperatureLocation = cursor.getString(5);
                    values[5] = temperatureLocation != null ? (TemperatureLocation) ((ColumnAdapter) adapters.temperatureLocationAdapter).decode(temperatureLocation) : null;
                    Boolean column6 = cursor.getBoolean(6);
                    Intrinsics.checkNotNull(column6);
                    values[6] = column6;
                    Boolean column7 = cursor.getBoolean(7);
                    Intrinsics.checkNotNull(column7);
                    values[7] = column7;
                    String bleeding = cursor.getString(8);
                    values[8] = bleeding != null ? (Bleeding) ((ColumnAdapter) adapters.bleedingAdapter).decode(bleeding) : null;
                    values[9] = cursor.getBoolean(9);
                    values[10] = cursor.getDouble(10);
                    values[11] = cursor.getBoolean(11);
                    values[12] = cursor.getBoolean(12);
                    String fertilityPredicted = cursor.getString(13);
                    values[13] = fertilityPredicted != null ? (FertilityPredicted) ((ColumnAdapter) adapters.fertilityPredictedAdapter).decode(fertilityPredicted) : null;
                    String column14 = cursor.getString(14);
                    values[14] = column14 != null ? (List) ((ColumnAdapter) adapters.cervicalFluidAdapter).decode(column14) : null;
                    String cervicalMucus = cursor.getString(15);
                    values[15] = cervicalMucus != null ? (CervicalMucus) ((ColumnAdapter) adapters.cervicalMucusAdapter).decode(cervicalMucus) : null;
                    String column16 = cursor.getString(16);
                    values[16] = column16 != null ? (List) ((ColumnAdapter) adapters.cervicalVaginalAppearanceAdapter).decode(column16) : null;
                    String column17 = cursor.getString(17);
                    values[17] = column17 != null ? (List) ((ColumnAdapter) adapters.cervicalVaginalFeelingAdapter).decode(column17) : null;
                    String cervicalOpening = cursor.getString(18);
                    values[18] = cervicalOpening != null ? (CervicalOpening) ((ColumnAdapter) adapters.cervicalOpeningAdapter).decode(cervicalOpening) : null;
                    String cervicalPosition = cursor.getString(19);
                    values[19] = cervicalPosition != null ? (CervicalPosition) ((ColumnAdapter) adapters.cervicalPositionAdapter).decode(cervicalPosition) : null;
                    String cervicalTightness = cursor.getString(20);
                    values[20] = cervicalTightness != null ? (CervicalTightness) ((ColumnAdapter) adapters.cervicalTightnessAdapter).decode(cervicalTightness) : null;
                    // Same narrowing as in the account row: decoded from a long, then cut to an
                    // int.
                    Number column21 = cursor.getLong(21);
                    Integer column21Value;
                    if (column21 != null) {
                        long longValue = column21.longValue();
                        column21Value = ((Number) ((ColumnAdapter) adapters.dayInCycleAdapter).decode(longValue)).intValue();
                    } else {
                        column21Value = null;
                    }
                    values[21] = column21Value;
                    Number column22 = cursor.getLong(22);
                    Integer column22Value;
                    if (column22 != null) {
                        long longValue = column22.longValue();
                        column22Value = ((Number) ((ColumnAdapter) adapters.daysUntilNextCyclePredictedAdapter).decode(longValue)).intValue();
                    } else {
                        column22Value = null;
                    }
                    values[22] = column22Value;
                    String column23 = cursor.getString(23);
                    values[23] = column23 != null ? (List) ((ColumnAdapter) adapters.hygieneProductsAdapter).decode(column23) : null;
                    String intercourse = cursor.getString(24);
                    values[24] = intercourse != null ? (Intercourse) ((ColumnAdapter) adapters.intercourseAdapter).decode(intercourse) : null;
                    String libido = cursor.getString(25);
                    values[25] = libido != null ? (Libido) ((ColumnAdapter) adapters.libidoAdapter).decode(libido) : null;
                    String ovulationTest = cursor.getString(26);
                    values[26] = ovulationTest != null ? (OvulationTest) ((ColumnAdapter) adapters.ovulationTestAdapter).decode(ovulationTest) : null;
                    String taltaDor = cursor.getString(27);
                    values[27] = taltaDor != null ? (TaltaDor) ((ColumnAdapter) adapters.taltaDorAdapter).decode(taltaDor) : null;
                    String column28 = cursor.getString(28);
                    values[28] = column28 != null ? (List) ((ColumnAdapter) adapters.painAdapter).decode(column28) : null;
                    String midPain = cursor.getString(29);
                    values[29] = midPain != null ? (MidPain) ((ColumnAdapter) adapters.midPainAdapter).decode(midPain) : null;
                    String column30 = cursor.getString(30);
                    values[30] = column30 != null ? (List) ((ColumnAdapter) adapters.illnessAdapter).decode(column30) : null;
                    String column31 = cursor.getString(31);
                    values[31] = column31 != null ? (List) ((ColumnAdapter) adapters.medicationAdapter).decode(column31) : null;
                    values[32] = cursor.getString(32);
                    Number column33 = cursor.getLong(33);
                    Integer column33Value;
                    if (column33 != null) {
                        long longValue = column33.longValue();
                        column33Value = ((Number) ((ColumnAdapter) adapters.minutesOfSleepAdapter).decode(longValue)).intValue();
                    } else {
                        column33Value = null;
                    }
                    values[33] = column33Value;
                    values[34] = cursor.getBoolean(34);
                    String column35 = cursor.getString(35);
                    values[35] = column35 != null ? (List) ((ColumnAdapter) adapters.skinAdapter).decode(column35) : null;
                    String column36 = cursor.getString(36);
                    values[36] = column36 != null ? (List) ((ColumnAdapter) adapters.hairAdapter).decode(column36) : null;
                    String column37 = cursor.getString(37);
                    values[37] = column37 != null ? (List) ((ColumnAdapter) adapters.activitiesAdapter).decode(column37) : null;
                    String column38 = cursor.getString(38);
                    values[38] = column38 != null ? (List) ((ColumnAdapter) adapters.interferencesAdapter).decode(column38) : null;
                    String column39 = cursor.getString(39);
                    values[39] = column39 != null ? (List) ((ColumnAdapter) adapters.emotionsAdapter).decode(column39) : null;
                    String column40 = cursor.getString(40);
                    values[40] = column40 != null ? (List) ((ColumnAdapter) adapters.bluetoothTemperaturesAdapter).decode(column40) : null;
                    Number column41 = cursor.getLong(41);
                    Integer column41Value;
                    if (column41 != null) {
                        long longValue = column41.longValue();
                        column41Value = ((Number) ((ColumnAdapter) adapters.cervixDayNumberAdapter).decode(longValue)).intValue();
                    } else {
                        column41Value = null;
                    }
                    values[41] = column41Value;
                    Number column42 = cursor.getLong(42);
                    Integer column42Value;
                    if (column42 != null) {
                        long longValue = column42.longValue();
                        column42Value = ((Number) ((ColumnAdapter) adapters.mucusDayNumberAdapter).decode(longValue)).intValue();
                    } else {
                        column42Value = null;
                    }
                    values[42] = column42Value;
                    Number column43 = cursor.getLong(43);
                    Integer column43Value;
                    if (column43 != null) {
                        long longValue = column43.longValue();
                        column43Value = ((Number) ((ColumnAdapter) adapters.temperatureDayNumberAdapter).decode(longValue)).intValue();
                    } else {
                        column43Value = null;
                    }
                    values[43] = column43Value;
                    Boolean column44 = cursor.getBoolean(44);
                    Intrinsics.checkNotNull(column44);
                    values[44] = column44;
                    Boolean column45 = cursor.getBoolean(45);
                    Intrinsics.checkNotNull(column45);
                    values[45] = column45;
                    values[46] = cursor.getBoolean(46);
                    String column47 = cursor.getString(47);
                    values[47] = column47 != null ? (List) ((ColumnAdapter) adapters.ovulationTestsAdapter).decode(column47) : null;
                    String column48 = cursor.getString(48);
                    values[48] = column48 != null ? (List) ((ColumnAdapter) adapters.customInterferenceAdapter).decode(column48) : null;
                    String column49 = cursor.getString(49);
                    values[49] = column49 != null ? (List) ((ColumnAdapter) adapters.customHygieneProductsAdapter).decode(column49) : null;
                    String column50 = cursor.getString(50);
                    values[50] = column50 != null ? (List) ((ColumnAdapter) adapters.customPainAdapter).decode(column50) : null;
                    String column51 = cursor.getString(51);
                    values[51] = column51 != null ? (List) ((ColumnAdapter) adapters.customIllnessAdapter).decode(column51) : null;
                    String column52 = cursor.getString(52);
                    values[52] = column52 != null ? (List) ((ColumnAdapter) adapters.customMedicationAdapter).decode(column52) : null;
                    String column53 = cursor.getString(53);
                    values[53] = column53 != null ? (List) ((ColumnAdapter) adapters.customSkinAdapter).decode(column53) : null;
                    String column54 = cursor.getString(54);
                    values[54] = column54 != null ? (List) ((ColumnAdapter) adapters.customHairAdapter).decode(column54) : null;
                    String column55 = cursor.getString(55);
                    values[55] = column55 != null ? (List) ((ColumnAdapter) adapters.customEmotionAdapter).decode(column55) : null;
                    String column56 = cursor.getString(56);
                    values[56] = column56 != null ? (List) ((ColumnAdapter) adapters.customActivityAdapter).decode(column56) : null;
                    Number column57 = cursor.getLong(57);
                    Integer column57Value;
                    if (column57 != null) {
                        long longValue = column57.longValue();
                        column57Value = ((Number) ((ColumnAdapter) adapters.ovulationTestDayNumberAdapter).decode(longValue)).intValue();
                    } else {
                        column57Value = null;
                    }
                    values[57] = column57Value;
                    String column58 = cursor.getString(58);
                    values[58] = column58 != null ? (List) ((ColumnAdapter) adapters.breastLeftAdapter).decode(column58) : null;
                    String column59 = cursor.getString(59);
                    values[59] = column59 != null ? (List) ((ColumnAdapter) adapters.customBreastSymptomLeftAdapter).decode(column59) : null;
                    String column60 = cursor.getString(60);
                    values[60] = column60 != null ? (List) ((ColumnAdapter) adapters.breastRightAdapter).decode(column60) : null;
                    String column61 = cursor.getString(61);
                    values[61] = column61 != null ? (List) ((ColumnAdapter) adapters.customBreastSymptomRightAdapter).decode(column61) : noValue;
                    return ((FunctionN) mapper).invoke(values);
                }
            // Three columns: day id, ovulation test and date. All three are required here, even
            // though the ovulation test column may be NULL in the full day row, so a NULL there
            // fails the check.
            case 16:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function3 mapper = (Function3) extraValue;
                    ChildDayQueries queries = (ChildDayQueries) contextValue;
                    ColumnAdapter dayIdAdapter = (ColumnAdapter) ((DayQueries) queries.payload).idAdapter;
                    Long dayId = cursor.getLong(0);
                    Intrinsics.checkNotNull(dayId);
                    Object decodedDayId = dayIdAdapter.decode(dayId);
                    ColumnAdapter ovulationTestAdapter = (ColumnAdapter) ((DayQueries) queries.payload).ovulationTestAdapter;
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    Object value1 = ovulationTestAdapter.decode(column1);
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((DayQueries) queries.payload).dateAdapter;
                    String date = cursor.getString(2);
                    Intrinsics.checkNotNull(date);
                    return mapper.invoke(decodedDayId, value1, dateAdapter.decode(date));
                }
            // Single nullable column. A NULL value calls the mapper with null rather than skipping
            // the row.
            case 17:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function1 mapper = (Function1) extraValue;
                    String fertilityPredicted = cursor.getString(0);
                    return mapper.invoke(fertilityPredicted != null ? (FertilityPredicted) ((ColumnAdapter) ((DayQueries) ((ChildDayQueries) contextValue).payload).fertilityPredictedAdapter).decode(fertilityPredicted) : noValue);
                }
            // Used by case 19: an id decoded by idAdapter and a raw text column, both required.
            default:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function2 mapper = (Function2) extraValue;
                    ColumnAdapter idAdapter = (ColumnAdapter) ((ImageColumnAdapter) ((ChildDayQueries) contextValue).payload).idAdapter;
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    Object decodedId = idAdapter.decode(id);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    return mapper.invoke(decodedId, column1);
                }
        }
    }

    /**
     * Binds the arguments of the case's statement. Indexes start at 0 and must follow the
     * placeholder order in the SQL. The write cases encode with the same adapters the read cases
     * decode with. A value written here reads back unchanged only while both sides keep the same
     * index and adapter. Nullable values are bound as null without calling the adapter.
     */
    public final void bindArgs(SqlPreparedStatement statement) {
        int caseIndex = this.caseIndex;
        String noValue = null;
        Object contextValue = context;
        int index = 0;
        Object extraValue = extra;
        switch (caseIndex) {
            // Writes the 35-column account row that cases 0 and 2 read back. Integer fields go
            // from int through the adapter to long, the reverse of the read path.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    Account2 record = (Account2) extraValue;
                    statement.bindLong(0, record.databaseId);
                    statement.bindBoolean(1, record.accountCompleted);
                    statement.bindString(2, record.email);
                    statement.bindString(3, record.firstName);
                    statement.bindString(4, record.lastName);
                    Purpose purpose = record.purpose;
                    statement.bindString(5, purpose != null ? (String) ((AccountQueries) contextValue).account.purposeAdapter.encode(purpose) : null);
                    Number cycleLengthPredicted = record.cycleLengthPredicted;
                    Long cycleLengthPredictedValue;
                    if (cycleLengthPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        // intValue keeps the low 32 bits, so a field holding a larger number is
                        // cut down before it is encoded.
                        int intValue = cycleLengthPredicted.intValue();
                        cycleLengthPredictedValue = ((Number) queries.account.cycleLengthPredictedAdapter.encode(intValue)).longValue();
                    } else {
                        cycleLengthPredictedValue = null;
                    }
                    statement.bindLong(6, cycleLengthPredictedValue);
                    Number ovulationDayPredicted = record.ovulationDayPredicted;
                    Long ovulationDayPredictedValue;
                    if (ovulationDayPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = ovulationDayPredicted.intValue();
                        ovulationDayPredictedValue = ((Number) queries.account.ovulationDayPredictedAdapter.encode(intValue)).longValue();
                    } else {
                        ovulationDayPredictedValue = null;
                    }
                    statement.bindLong(7, ovulationDayPredictedValue);
                    Number averageCycleLength = record.averageCycleLength;
                    Long averageCycleLengthValue;
                    if (averageCycleLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = averageCycleLength.intValue();
                        averageCycleLengthValue = ((Number) queries.account.averageCycleLengthAdapter.encode(intValue)).longValue();
                    } else {
                        averageCycleLengthValue = null;
                    }
                    statement.bindLong(8, averageCycleLengthValue);
                    statement.bindBoolean(9, record.averageCycleLengthKnown);
                    LocalDate lastPeriodBegin = record.lastPeriodBegin;
                    statement.bindString(10, lastPeriodBegin != null ? (String) ((AccountQueries) contextValue).account.lastPeriodBeginAdapter.encode(lastPeriodBegin) : null);
                    Number lastPeriodLength = record.lastPeriodLength;
                    Long lastPeriodLengthValue;
                    if (lastPeriodLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = lastPeriodLength.intValue();
                        lastPeriodLengthValue = ((Number) queries.account.lastPeriodLengthAdapter.encode(intValue)).longValue();
                    } else {
                        lastPeriodLengthValue = null;
                    }
                    statement.bindLong(11, lastPeriodLengthValue);
                    statement.bindBoolean(12, record.lastPeriodKnown);
                    statement.bindBoolean(13, record.contraceptive);
                    statement.bindBoolean(14, record.contraceptiveUpToLastCycle);
                    LocalDate dateOfBirth = record.dateOfBirth;
                    statement.bindString(15, dateOfBirth != null ? (String) ((AccountQueries) contextValue).account.dateOfBirthAdapter.encode(dateOfBirth) : null);
                    statement.bindBoolean(16, record.basalThermometer);
                    statement.bindBoolean(17, record.dailyReminder);
                    LocalTime dailyReminderTime = record.dailyReminderTime;
                    statement.bindString(18, dailyReminderTime != null ? (String) ((AccountQueries) contextValue).account.dailyReminderTimeAdapter.encode(dailyReminderTime) : null);
                    LocalDate activatedTrialOn = record.activatedTrialOn;
                    statement.bindString(19, activatedTrialOn != null ? (String) ((AccountQueries) contextValue).account.activatedTrialOnAdapter.encode(activatedTrialOn) : null);
                    statement.bindBoolean(20, record.forceActivatePremium);
                    statement.bindString(21, record.signedContractVersion);
                    statement.bindString(22, record.fcmToken);
                    LocalDate forcePremiumExpiration = record.forcePremiumExpiration;
                    statement.bindString(23, forcePremiumExpiration != null ? (String) ((AccountQueries) contextValue).account.forcePremiumExpirationAdapter.encode(forcePremiumExpiration) : null);
                    statement.bindString(24, record.thermometerType);
                    statement.bindBoolean(25, record.subscriptionStatusValid);
                    LocalDate subscriptionExpirationDate = record.subscriptionExpirationDate;
                    statement.bindString(26, subscriptionExpirationDate != null ? (String) ((AccountQueries) contextValue).account.subscriptionExpirationDateAdapter.encode(subscriptionExpirationDate) : null);
                    statement.bindBoolean(27, record.reviewsAllowed);
                    Map minusEightRuleHistory = record.minusEightRuleHistory;
                    statement.bindString(28, minusEightRuleHistory != null ? (String) ((AccountQueries) contextValue).account.minusEightRuleHistoryAdapter.encode(minusEightRuleHistory) : null);
                    statement.bindBoolean(29, record.newsOptIn);
                    List customWidgetList = record.customWidgetList;
                    statement.bindString(30, customWidgetList != null ? (String) ((AccountQueries) contextValue).account.customWidgetListAdapter.encode(customWidgetList) : null);
                    List savedCareArticles = record.savedCareArticles;
                    statement.bindString(31, savedCareArticles != null ? (String) ((AccountQueries) contextValue).account.savedCareArticlesAdapter.encode(savedCareArticles) : null);
                    LocalDate pregnancyCustomDueDate = record.pregnancyCustomDueDate;
                    statement.bindString(32, pregnancyCustomDueDate != null ? (String) ((AccountQueries) contextValue).account.pregnancyCustomDueDateAdapter.encode(pregnancyCustomDueDate) : null);
                    Number pregnancyWeekOffset = record.pregnancyWeekOffset;
                    Long pregnancyWeekOffsetValue;
                    if (pregnancyWeekOffset != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = pregnancyWeekOffset.intValue();
                        pregnancyWeekOffsetValue = ((Number) queries.account.pregnancyWeekOffsetAdapter.encode(intValue)).longValue();
                    } else {
                        pregnancyWeekOffsetValue = null;
                    }
                    statement.bindLong(33, pregnancyWeekOffsetValue);
                    AccountSettings settings = record.accountSettings;
                    statement.bindString(34, settings != null ? (String) ((AccountQueries) contextValue).account.accountSettingsAdapter.encode(settings) : noValue);
                    return;
                }
            // Writes the five-column row that case 3 reads. The first to fourth adapters must
            // encode to String, String, Long and String to fit these bind calls.
            case 4:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    ChildRecord record = (ChildRecord) extraValue;
                    statement.bindLong(0, record.accountId);
                    ChildDayQueries queries = (ChildDayQueries) contextValue;
                    statement.bindString(1, (String) ((ColumnAdapter) ((ChildColumnAdapter) queries.payload).birthdayAdapter).encode(record.birthday));
                    Object adapters = queries.payload;
                    statement.bindString(2, (String) ((ColumnAdapter) ((ChildColumnAdapter) adapters).genderAdapter).encode(record.gender));
                    statement.bindLong(3, (Long) ((ColumnAdapter) ((ChildColumnAdapter) adapters).weightAdapter).encode(record.weight));
                    statement.bindString(4, (String) ((ColumnAdapter) ((ChildColumnAdapter) adapters).breastFeedingAdapter).encode(record.breastFeeding));
                    return;
                }
            // Binds each id of the collection to successive placeholders starting at 0. The
            // statement needs exactly as many placeholders as there are ids. Example: ids 7 and 9
            // bind at 0 and 1.
            case 6:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    Iterable ids = (Collection) extraValue;
                    CycleDaySyncQueries queries = (CycleDaySyncQueries) contextValue;
                    for (Object item : ids) {
                        int next = index + 1;
                        // index turns negative only when the int overflows, past Integer.MAX_VALUE
                        // elements. That case is reported as an index overflow instead of binding
                        // at a negative index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a Number. It is narrowed to an int before the
                        // adapter encodes it to a Long.
                        int intValue = ((Number) item).intValue();
                        statement.bindLong(index, (Long) ((ColumnAdapter) queries.dayAdapter.idAdapter).encode(intValue));
                        index = next;
                    }
                    return;
                }
            // Here extra holds the queries and context holds the sync entry, the reverse of
            // several other cases.
            case 7:
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindLong(0, (Long) ((ColumnAdapter) ((CycleDaySyncQueries) extraValue).dayAdapter.idAdapter).encode(((CycleDaySyncQueue) contextValue).id));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindLong(0, (Long) ((ColumnAdapter) ((DayQueries) ((ChildDayQueries) extraValue).payload).idAdapter).encode(((DayByIdQuery) contextValue).id));
                return;
            // Works like case 6, except that the ids come from the query in extra and the adapters
            // from context.
            case 9:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    Iterable ids = ((DayByIdsQuery) extraValue).ids;
                    ChildDayQueries queries = (ChildDayQueries) contextValue;
                    for (Object item : ids) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int intValue = ((Number) item).intValue();
                        statement.bindLong(index, (Long) ((ColumnAdapter) ((DayQueries) queries.payload).idAdapter).encode(intValue));
                        index = next;
                    }
                    return;
                }
            // The filter is bound first, as a plain string at 0, then the encoded start and end
            // dates at 1 and 2.
            case 10:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    DayFilterQuery query = (DayFilterQuery) extraValue;
                    statement.bindString(0, (String) query.filter);
                    ChildDayQueries queries = (ChildDayQueries) contextValue;
                    statement.bindString(1, (String) ((ColumnAdapter) ((DayQueries) queries.payload).dateAdapter).encode(query.begin));
                    statement.bindString(2, (String) ((ColumnAdapter) ((DayQueries) queries.payload).dateAdapter).encode(query.end));
                    return;
                }
            // Both bounds go through the date adapter, start at 0 and end at 1.
            case 11:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    ChildDayQueries queries = (ChildDayQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((DayQueries) queries.payload).dateAdapter;
                    FertilityPredictedQuery query = (FertilityPredictedQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.begin));
                    statement.bindString(1, (String) ((ColumnAdapter) ((DayQueries) queries.payload).dateAdapter).encode(query.end));
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((DayQueries) ((ChildDayQueries) extraValue).payload).dateAdapter;
                    LastCycleStartQuery query = (LastCycleStartQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.date));
                    statement.bindBoolean(1, query.startsCycle);
                    return;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    ChildDayQueries queries = (ChildDayQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((DayQueries) queries.payload).dateAdapter;
                    LoadCycleDaysQuery query = (LoadCycleDaysQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.begin));
                    statement.bindString(1, (String) ((ColumnAdapter) ((DayQueries) queries.payload).dateAdapter).encode(query.end));
                    statement.bindLong(2, query.limit);
                    return;
                }
            // Binds the start and end dates at 0 and 1, then one placeholder per bleeding value in
            // the filter. Example: a filter of three values binds them at 2, 3 and 4.
            case 14:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    ChildDayQueries queries = (ChildDayQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((DayQueries) queries.payload).dateAdapter;
                    DayFilterQuery query = (DayFilterQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.begin));
                    Object adapters;
                    Object bleedingAdapters = adapters = queries.payload;
                    statement.bindString(1, (String) ((ColumnAdapter) ((DayQueries) adapters).dateAdapter).encode(query.end));
                    // Here query.filter must be a Collection of Bleeding values. The statement
                    // needs two placeholders plus one per element.
                    for (Object item : (Collection) query.filter) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Bleeding bleeding = (Bleeding) item;
                        // the bleeding values follow the two date arguments
                        index += 2;
                        // A null element is bound as null rather than encoded.
                        statement.bindString(index, bleeding != null ? (String) ((ColumnAdapter) ((DayQueries) bleedingAdapters).bleedingAdapter).encode(bleeding) : null);
                        // Resetting from next undoes the offset of two before the following
                        // element. Each element lands at its own position plus two instead of
                        // drifting further on every pass; with three values the indexes are 2, 3
                        // and 4, not 2, 5 and 8.
                        index = next;
                    }
                    return;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    ChildDayQueries queries = (ChildDayQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((DayQueries) queries.payload).dateAdapter;
                    DateRangeStartsCycleQuery query = (DateRangeStartsCycleQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.begin));
                    statement.bindString(1, (String) ((ColumnAdapter) ((DayQueries) queries.payload).dateAdapter).encode(query.end));
                    statement.bindBoolean(2, query.startsCycle);
                    return;
                }
            // Writes the 62-column day row that case 5 of read decodes. The index and adapter of
            // each column must match that case.
            case 18:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    ChildDayQueries queries = (ChildDayQueries) extraValue;
                    ColumnAdapter dayIdAdapter = (ColumnAdapter) ((DayQueries) queries.payload).idAdapter;
                    CycleDay record = (CycleDay) contextValue;
                    // The day id and date are required and are encoded without a null check.
                    statement.bindLong(0, (Long) dayIdAdapter.encode(record.dayId));
                    Object adapters = queries.payload;
                    statement.bindString(1, (String) ((ColumnAdapter) ((DayQueries) adapters).dateAdapter).encode(record.date));
                    statement.bindBoolean(2, record.abort);
                    LocalTime temperatureTime = record.temperatureTime;
                    statement.bindString(3, temperatureTime != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).temperatureTimeAdapter).encode(temperatureTime) : null);
                    statement.bindDouble(4, record.temperature);
                    TemperatureLocation temperatureLocation = record.temperatureLocation;
                    statement.bindString(5, temperatureLocation != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).temperatureLocationAdapter).encode(temperatureLocation) : null);
                    statement.bindBoolean(6, record.ignoreTemperature);
                    statement.bindBoolean(7, record.breastSymptom);
                    Bleeding bleeding = record.bleeding;
                    statement.bindString(8, bleeding != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).bleedingAdapter).encode(bleeding) : null);
                    statement.bindBoolean(9, record.ovulationPredicted);
                    statement.bindDouble(10, record.ovulationProbability);
                    statement.bindBoolean(11, record.periodPredicted);
                    statement.bindBoolean(12, record.ovulationDetected);
                    FertilityPredicted fertilityPredicted = record.fertilityPredicted;
                    statement.bindString(13, fertilityPredicted != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).fertilityPredictedAdapter).encode(fertilityPredicted) : null);
                    List column14 = record.cervicalFluid;
                    statement.bindString(14, column14 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalFluidAdapter).encode(column14) : null);
                    CervicalMucus cervicalMucus = record.cervicalMucus;
                    statement.bindString(15, cervicalMucus != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalMucusAdapter).encode(cervicalMucus) : null);
                    List column16 = record.cervicalVaginalAppearance;
                    statement.bindString(16, column16 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalVaginalAppearanceAdapter).encode(column16) : null);
                    List column17 = record.cervicalVaginalFeeling;
                    statement.bindString(17, column17 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalVaginalFeelingAdapter).encode(column17) : null);
                    CervicalOpening cervicalOpening = record.cervicalOpening;
                    statement.bindString(18, cervicalOpening != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalOpeningAdapter).encode(cervicalOpening) : null);
                    CervicalPosition cervicalPosition = record.cervicalPosition;
                    statement.bindString(19, cervicalPosition != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalPositionAdapter).encode(cervicalPosition) : null);
                    CervicalTightness cervicalTightness = record.cervicalTightness;
                    statement.bindString(20, cervicalTightness != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).cervicalTightnessAdapter).encode(cervicalTightness) : null);
                    Number column21 = record.dayInCycle;
                    Long column21Value;
                    if (column21 != null) {
                        int intValue = column21.intValue();
                        column21Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).dayInCycleAdapter).encode(intValue)).longValue();
                    } else {
                        column21Value = null;
                    }
                    statement.bindLong(21, column21Value);
                    Number column22 = record.daysUntilNextCyclePredicted;
                    Long column22Value;
                    if (column22 != null) {
                        int intValue = column22.intValue();
                        column22Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).daysUntilNextCyclePredictedAdapter).encode(intValue)).longValue();
                    } else {
                        column22Value = null;
                    }
                    statement.bindLong(22, column22Value);
                    List column23 = record.hygieneProducts;
                    statement.bindString(23, column23 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).hygieneProductsAdapter).encode(column23) : null);
                    Intercourse intercourse = record.intercourse;
                    statement.bindString(24, intercourse != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).intercourseAdapter).encode(intercourse) : null);
                    Libido libido = record.libido;
                    statement.bindString(25, libido != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).libidoAdapter).encode(libido) : null);
                    OvulationTest test = record.ovulationTest;
                    statement.bindString(26, test != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).ovulationTestAdapter).encode(test) : null);
                    TaltaDor test1 = record.taltaDor;
                    statement.bindString(27, test1 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).taltaDorAdapter).encode(test1) : null);
                    List column28 = record.pain;
                    statement.bindString(28, column28 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).painAdapter).encode(column28) : null);
                    MidPain pain = record.midPain;
                    statement.bindString(29, pain != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).midPainAdapter).encode(pain) : null);
                    List column30 = record.illness;
                    statement.bindString(30, column30 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).illnessAdapter).encode(column30) : null);
                    List column31 = record.medication;
                    statement.bindString(31, column31 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).medicationAdapter).encode(column31) : null);
                    statement.bindString(32, record.notes);
                    Number column33 = record.minutesOfSleep;
                    Long column33Value;
                    if (column33 != null) {
                        int intValue = column33.intValue();
                        column33Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).minutesOfSleepAdapter).encode(intValue)).longValue();
                    } else {
                        column33Value = null;
                    }
                    statement.bindLong(33, column33Value);
                    statement.bindBoolean(34, record.sleepDisorder);
                    List column35 = record.skin;
                    statement.bindString(35, column35 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).skinAdapter).encode(column35) : null);
                    List column36 = record.hair;
                    statement.bindString(36, column36 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).hairAdapter).encode(column36) : null);
                    List column37 = record.activities;
                    statement.bindString(37, column37 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).activitiesAdapter).encode(column37) : null);
                    List column38 = record.interferences;
                    statement.bindString(38, column38 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).interferencesAdapter).encode(column38) : null);
                    List column39 = record.emotions;
                    statement.bindString(39, column39 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).emotionsAdapter).encode(column39) : null);
                    List column40 = record.bluetoothTemperatures;
                    statement.bindString(40, column40 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).bluetoothTemperaturesAdapter).encode(column40) : null);
                    Number column41 = record.cervixDayNumber;
                    Long column41Value;
                    if (column41 != null) {
                        int intValue = column41.intValue();
                        column41Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).cervixDayNumberAdapter).encode(intValue)).longValue();
                    } else {
                        column41Value = null;
                    }
                    statement.bindLong(41, column41Value);
                    Number column42 = record.mucusDayNumber;
                    Long column42Value;
                    if (column42 != null) {
                        int intValue = column42.intValue();
                        column42Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).mucusDayNumberAdapter).encode(intValue)).longValue();
                    } else {
                        column42Value = null;
                    }
                    statement.bindLong(42, column42Value);
                    Number column43 = record.temperatureDayNumber;
                    Long column43Value;
                    if (column43 != null) {
                        int intValue = column43.intValue();
                        column43Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).temperatureDayNumberAdapter).encode(intValue)).longValue();
                    } else {
                        column43Value = null;
                    }
                    statement.bindLong(43, column43Value);
                    statement.bindBoolean(44, record.startsCycle);
                    statement.bindBoolean(45, record.startsPregnancy);
                    statement.bindBoolean(46, record.contraceptiveChangedTo);
                    List column47 = record.ovulationTests;
                    statement.bindString(47, column47 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).ovulationTestsAdapter).encode(column47) : null);
                    List column48 = record.customInterference;
                    statement.bindString(48, column48 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customInterferenceAdapter).encode(column48) : null);
                    List column49 = record.customHygieneProducts;
                    statement.bindString(49, column49 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customHygieneProductsAdapter).encode(column49) : null);
                    List column50 = record.customPain;
                    statement.bindString(50, column50 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customPainAdapter).encode(column50) : null);
                    List column51 = record.customIllness;
                    statement.bindString(51, column51 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customIllnessAdapter).encode(column51) : null);
                    List column52 = record.customMedication;
                    statement.bindString(52, column52 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customMedicationAdapter).encode(column52) : null);
                    List column53 = record.customSkin;
                    statement.bindString(53, column53 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customSkinAdapter).encode(column53) : null);
                    List column54 = record.customHair;
                    statement.bindString(54, column54 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customHairAdapter).encode(column54) : null);
                    List column55 = record.customEmotion;
                    statement.bindString(55, column55 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customEmotionAdapter).encode(column55) : null);
                    List column56 = record.customActivity;
                    statement.bindString(56, column56 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customActivityAdapter).encode(column56) : null);
                    Number column57 = record.ovulationTestDayNumber;
                    Long column57Value;
                    if (column57 != null) {
                        int intValue = column57.intValue();
                        column57Value = ((Number) ((ColumnAdapter) ((DayQueries) adapters).ovulationTestDayNumberAdapter).encode(intValue)).longValue();
                    } else {
                        column57Value = null;
                    }
                    statement.bindLong(57, column57Value);
                    List column58 = record.breastLeft;
                    statement.bindString(58, column58 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).breastLeftAdapter).encode(column58) : null);
                    List column59 = record.customBreastSymptomLeft;
                    statement.bindString(59, column59 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customBreastSymptomLeftAdapter).encode(column59) : null);
                    List column60 = record.breastRight;
                    statement.bindString(60, column60 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).breastRightAdapter).encode(column60) : null);
                    List column61 = record.customBreastSymptomRight;
                    statement.bindString(61, column61 != null ? (String) ((ColumnAdapter) ((DayQueries) adapters).customBreastSymptomRightAdapter).encode(column61) : noValue);
                    return;
                }
            // Used by case 20: writes the id through idAdapter and binds the text as it is.
            default:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    ColumnAdapter idAdapter = (ColumnAdapter) ((ImageColumnAdapter) ((ChildDayQueries) extraValue).payload).idAdapter;
                    ImageSyncQueue record = (ImageSyncQueue) contextValue;
                    statement.bindLong(0, (Long) idAdapter.encode(record.id));
                    statement.bindString(1, record.image);
                    return;
                }
        }
    }

    /**
     * Routes the argument by caseIndex. Cases 0, 2, 3, 5, 16, 17 and 19 read a Cursor row and
     * return the mapped object. Cases 1, 4, 6 to 15, 18 and 20 bind a Statement and return Unit.
     * Cases 23 and 28 look up a class by Name. read, bindArgs and findClass each send any number
     * they do not match to their own default branch. A new case therefore has to be added both
     * here and in the helper; otherwise the helper's default casts extra and context to the wrong
     * types.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        boolean result = true;
        Object found = null;
        Object contextValue = context;
        Object extraValue = extra;
        switch (caseIndex) {
            case 0:
                return read((SqlCursor) argument);
            case 1:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 2:
                return read((SqlCursor) argument);
            case 3:
                return read((SqlCursor) argument);
            case 4:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 5:
                return read((SqlCursor) argument);
            case 6:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 7:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 8:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 9:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 10:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 11:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 12:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 13:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 14:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 15:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            case 16:
                return read((SqlCursor) argument);
            case 17:
                return read((SqlCursor) argument);
            case 18:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            // read has no branch of its own for 19, so its default serves it: an adapted id plus a
            // text column.
            case 19:
                return read((SqlCursor) argument);
            // Served by the default branch of bindArgs, which writes an adapted id and a text.
            case 20:
                bindArgs((SqlPreparedStatement) argument);
                return unit;
            // The merged lambdas R8 placed under the higher case numbers (kotlin-reflect class lookup, survey
            // text formatting, a coroutine handler callback) have no caller in the app and are not kept.
            default:
                return unit;
        }
    }
}
