/*
 * Turns one positional Object[] into either an Account2 or a CycleDay, and the shared instance's
 * final caseId chooses the route. invoke() first checks the array length for that caseId. It then
 * casts each slot to its parameter type and passes the values to createProfile (caseId 0 and 1) or
 * createEntry (caseId 2 and above); from caseId 8 on, the casts sit in private helpers that repeat
 * the same check and slot layout. Both builders switch on the same caseId, yet every branch of
 * each runs the same code: a null check on the required fields, then one constructor call.
 * Day-entry slots are not in createEntry's parameter order, so the casts in invoke() and the
 * helpers define the layout callers must fill.
 */
package app.cycle4;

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

import java.util.List;

import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Each instance turns one positional Object[] into a model object. caseId 0 and 1 build an
 * Account2 from 35 values. caseId 2 and above build a CycleDay from 62. The count passed to super
 * agrees with the length invoke() checks only when the one-argument constructor is used for 0 and 1 and
 * the two-argument one for the rest, as the constants below do.
 */
public final class CareEntryFactory extends Lambda implements FunctionN {
    /**
     * Built with the one-argument constructor, so Lambda's getArity() reports 35, which matches
     * the 35-slot check that invoke() applies for caseId 0.
     */
    public static final CareEntryFactory PROFILE_BUILDER = new CareEntryFactory(0);
    /**
     * caseId 1 goes through the same length check and casts as caseId 0 in invoke(). It then lands
     * in createProfile's default branch, which runs the same three null checks and the same
     * Account2 construction, so this instance builds its result the same way as PROFILE_BUILDER.
     */
    public static final CareEntryFactory ALT_PROFILE_BUILDER = new CareEntryFactory(1);
    /**
     * First day-entry instance: the two-argument constructor sets arity 62, and caseId 2 selects
     * the first inline cast block in invoke().
     */
    public static final CareEntryFactory ENTRY_BUILDER_A = new CareEntryFactory(2, 0);
    /**
     * caseIds 3 through 7 each have an inline case in invoke() with the same slot layout as case
     * 2, so ENTRY_BUILDER_B to ENTRY_BUILDER_F build a CycleDay the same way as ENTRY_BUILDER_A.
     */
    public static final CareEntryFactory ENTRY_BUILDER_B = new CareEntryFactory(3, 0);
    public static final CareEntryFactory ENTRY_BUILDER_C = new CareEntryFactory(4, 0);
    public static final CareEntryFactory ENTRY_BUILDER_D = new CareEntryFactory(5, 0);
    public static final CareEntryFactory ENTRY_BUILDER_E = new CareEntryFactory(6, 0);
    public static final CareEntryFactory ENTRY_BUILDER_F = new CareEntryFactory(7, 0);
    /**
     * From caseId 8 on, invoke() delegates to a private helper instead of casting inline; this
     * instance goes through createEntryFromArgs and then createEntry's case 8 branch.
     */
    public static final CareEntryFactory ENTRY_BUILDER_G = new CareEntryFactory(8, 0);
    /**
     * caseId 9 reaches createEntryFromArgsAlt, whose length check and slot layout match
     * createEntryFromArgs.
     */
    public static final CareEntryFactory ENTRY_BUILDER_H = new CareEntryFactory(9, 0);
    /**
     * caseId 10 reaches createEntryFromArgsSecond, again with the same 62-slot layout.
     */
    public static final CareEntryFactory ENTRY_BUILDER_I = new CareEntryFactory(10, 0);
    /**
     * caseId 11 reaches createEntryFromArgsThird, the last caseId that has its own label in
     * invoke() and in createEntry.
     */
    public static final CareEntryFactory ENTRY_BUILDER_J = new CareEntryFactory(11, 0);
    /**
     * caseId 12 has no case label of its own. It reaches the default branch in invoke() and in
     * createEntry(), as would any caseId below 0 or above 12.
     */
    public static final CareEntryFactory ENTRY_BUILDER_K = new CareEntryFactory(12, 0);
    // Selects which variant this shared function instance dispatches to
    public final int caseId;

    // Profile variants take 35 arguments
    public CareEntryFactory(int caseId) {
        // Lambda stores this number and returns it from getArity(). invoke() does not read it and
        // repeats the count in its own literal length checks, so changing one does not change the
        // other.
        super(35);
        // The field is final and set only here or in the other constructor, so the branch an
        // instance takes in invoke(), createProfile and createEntry is fixed for the instance's
        // lifetime.
        this.caseId = caseId;
    }

    // Day-entry variants take 62 arguments
    public CareEntryFactory(int caseId, int $constructor_marker) {
        // The arity given to Lambda depends on which constructor runs, not on caseId. invoke()
        // picks both its path and the length it demands from caseId alone.
        super(62);
        this.caseId = caseId;
    }

    /**
     * FunctionN's entry point. One switch on caseId decides how many slots are required and which
     * builder gets the cast values. Each route checks the length before reading any slot, so a
     * short array fails with IllegalArgumentException and never with
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object invoke(Object... arguments) {
        // Cast expressions are evaluated left to right in argument order, so when several slots
        // are bad, the first one listed in the call throws. For day entries that is slot 1 (the
        // date), which is read before slot 0 (the id).
        switch (caseId) {
            case 0:
                // The test is !=, so arrays of 34 or 36 slots are both rejected; only exactly 35
                // gets past this point.
                if (arguments.length != 35) {
                    throw new IllegalArgumentException("Expected 35 arguments");
                }
                // Slot 0 goes through Number.longValue(), so an Integer or a Long works: Integer 7
                // becomes 7L. Other slots are cast to exact wrapper types, so slot 6 holding Long
                // 28L throws ClassCastException. A null in slot 0 or slot 1 throws
                // NullPointerException, from longValue() or from unboxing into the primitive
                // accountCompleted. A null in slot 2, 3 or 4 passes its cast and is caught by the
                // checks in createProfile.
                return createProfile(
                    ((Number) arguments[0]).longValue(),
                    (Boolean) arguments[1],
                    (String) arguments[2],
                    (String) arguments[3],
                    (String) arguments[4],
                    (Purpose) arguments[5],
                    (Integer) arguments[6],
                    (Integer) arguments[7],
                    (Integer) arguments[8],
                    (Boolean) arguments[9],
                    (LocalDate) arguments[10],
                    (Integer) arguments[11],
                    (Boolean) arguments[12],
                    (Boolean) arguments[13],
                    (Boolean) arguments[14],
                    (LocalDate) arguments[15],
                    (Boolean) arguments[16],
                    (Boolean) arguments[17],
                    (LocalTime) arguments[18],
                    (LocalDate) arguments[19],
                    (Boolean) arguments[20],
                    (String) arguments[21],
                    (String) arguments[22],
                    (LocalDate) arguments[23],
                    (String) arguments[24],
                    (Boolean) arguments[25],
                    (LocalDate) arguments[26],
                    (Boolean) arguments[27],
                    (Map) arguments[28],
                    (Boolean) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (LocalDate) arguments[32],
                    (Integer) arguments[33],
                    (AccountSettings) arguments[34]
                );
            // caseId 1 repeats case 0's length check and casts. Slots 0 to 34 map one to one, in
            // order, onto createProfile's parameters, unlike the reordered day-entry layout below.
            case 1:
                if (arguments.length != 35) {
                    throw new IllegalArgumentException("Expected 35 arguments");
                }
                // createProfile sees this instance's caseId of 1 and so runs its default branch,
                // which does the same work as its case 0.
                return createProfile(
                    ((Number) arguments[0]).longValue(),
                    (Boolean) arguments[1],
                    (String) arguments[2],
                    (String) arguments[3],
                    (String) arguments[4],
                    (Purpose) arguments[5],
                    (Integer) arguments[6],
                    (Integer) arguments[7],
                    (Integer) arguments[8],
                    (Boolean) arguments[9],
                    (LocalDate) arguments[10],
                    (Integer) arguments[11],
                    (Boolean) arguments[12],
                    (Boolean) arguments[13],
                    (Boolean) arguments[14],
                    (LocalDate) arguments[15],
                    (Boolean) arguments[16],
                    (Boolean) arguments[17],
                    (LocalTime) arguments[18],
                    (LocalDate) arguments[19],
                    (Boolean) arguments[20],
                    (String) arguments[21],
                    (String) arguments[22],
                    (LocalDate) arguments[23],
                    (String) arguments[24],
                    (Boolean) arguments[25],
                    (LocalDate) arguments[26],
                    (Boolean) arguments[27],
                    (Map) arguments[28],
                    (Boolean) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (LocalDate) arguments[32],
                    (Integer) arguments[33],
                    (AccountSettings) arguments[34]
                );
            // The day-entry layout is not in createEntry's parameter order. Slot 0 holds the id
            // and slot 1 the date. Slot 2 feeds allowTest and slot 3 time. Slot 4 feeds tempValue
            // and slot 5 location. Callers must fill slots by this mapping, not by reading
            // createEntry's parameter list.
            case 2:
                // As with the profile cases, only exactly 62 slots pass; a 61-slot array throws
                // here before any slot is cast.
                if (arguments.length != 62) {
                    throw new IllegalArgumentException("Expected 62 arguments");
                }
                // Worked example: slot 0 holding Integer 3 and slot 1 a LocalDate give a CycleDay
                // with id 3 and that date. Slot 0 is read with Number.intValue(), so a Long
                // 4294967303 (2^32 + 7) narrows to id 7. Slots 2, 6 and 7 feed the primitive
                // parameters allowTest, cycleBegin and partnered, so a null in any of them throws
                // NullPointerException on unboxing.
                return createEntry(
                    (LocalDate) arguments[1],
                    ((Number) arguments[0]).intValue(),
                    (LocalTime) arguments[3],
                    (Boolean) arguments[2],
                    (TemperatureLocation) arguments[5],
                    (Double) arguments[4],
                    (Boolean) arguments[6],
                    (Bleeding) arguments[8],
                    (Boolean) arguments[9],
                    (Double) arguments[10],
                    (Boolean) arguments[11],
                    (Boolean) arguments[12],
                    (FertilityPredicted) arguments[13],
                    (List) arguments[14],
                    (CervicalMucus) arguments[15],
                    (List) arguments[16],
                    (List) arguments[17],
                    (CervicalOpening) arguments[18],
                    (CervicalPosition) arguments[19],
                    (CervicalTightness) arguments[20],
                    (Integer) arguments[21],
                    (Integer) arguments[22],
                    (List) arguments[23],
                    (Intercourse) arguments[24],
                    (Libido) arguments[25],
                    (TaltaDor) arguments[27],
                    (List) arguments[28],
                    (MidPain) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (String) arguments[32],
                    (Integer) arguments[33],
                    (Boolean) arguments[34],
                    (Boolean) arguments[7],
                    (List) arguments[35],
                    (List) arguments[36],
                    (List) arguments[37],
                    (List) arguments[38],
                    (List) arguments[39],
                    (List) arguments[40],
                    (List) arguments[47],
                    (List) arguments[48],
                    (Integer) arguments[41],
                    (Integer) arguments[42],
                    (Integer) arguments[43],
                    (Integer) arguments[57],
                    ((Boolean) arguments[44]).booleanValue(),
                    ((Boolean) arguments[45]).booleanValue(),
                    (Boolean) arguments[46],
                    (OvulationTest) arguments[26],
                    (List) arguments[49],
                    (List) arguments[50],
                    (List) arguments[51],
                    (List) arguments[52],
                    (List) arguments[53],
                    (List) arguments[54],
                    (List) arguments[55],
                    (List) arguments[56],
                    (List) arguments[58],
                    (List) arguments[59],
                    (List) arguments[60],
                    (List) arguments[61]
                );
            // More of the layout is out of order. Slot 7 is read only after slot 34 and becomes
            // partnered. Slots 26 and 27 are split apart: 27 feeds pregnancyResult near
            // libidoData, and 26 feeds ovulationEvents much later in the list.
            case 3:
                if (arguments.length != 62) {
                    throw new IllegalArgumentException("Expected 62 arguments");
                }
                // Slots 47 and 48 come before 41 to 43. Slots 47 and 48 fill hairSymptoms and
                // contraceptiveFlags, and slots 41, 42 and 43 then fill viscosityMetric,
                // qualityMetric and coherenceMetric.
                return createEntry(
                    (LocalDate) arguments[1],
                    ((Number) arguments[0]).intValue(),
                    (LocalTime) arguments[3],
                    (Boolean) arguments[2],
                    (TemperatureLocation) arguments[5],
                    (Double) arguments[4],
                    (Boolean) arguments[6],
                    (Bleeding) arguments[8],
                    (Boolean) arguments[9],
                    (Double) arguments[10],
                    (Boolean) arguments[11],
                    (Boolean) arguments[12],
                    (FertilityPredicted) arguments[13],
                    (List) arguments[14],
                    (CervicalMucus) arguments[15],
                    (List) arguments[16],
                    (List) arguments[17],
                    (CervicalOpening) arguments[18],
                    (CervicalPosition) arguments[19],
                    (CervicalTightness) arguments[20],
                    (Integer) arguments[21],
                    (Integer) arguments[22],
                    (List) arguments[23],
                    (Intercourse) arguments[24],
                    (Libido) arguments[25],
                    (TaltaDor) arguments[27],
                    (List) arguments[28],
                    (MidPain) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (String) arguments[32],
                    (Integer) arguments[33],
                    (Boolean) arguments[34],
                    (Boolean) arguments[7],
                    (List) arguments[35],
                    (List) arguments[36],
                    (List) arguments[37],
                    (List) arguments[38],
                    (List) arguments[39],
                    (List) arguments[40],
                    (List) arguments[47],
                    (List) arguments[48],
                    (Integer) arguments[41],
                    (Integer) arguments[42],
                    (Integer) arguments[43],
                    (Integer) arguments[57],
                    ((Boolean) arguments[44]).booleanValue(),
                    ((Boolean) arguments[45]).booleanValue(),
                    (Boolean) arguments[46],
                    (OvulationTest) arguments[26],
                    (List) arguments[49],
                    (List) arguments[50],
                    (List) arguments[51],
                    (List) arguments[52],
                    (List) arguments[53],
                    (List) arguments[54],
                    (List) arguments[55],
                    (List) arguments[56],
                    (List) arguments[58],
                    (List) arguments[59],
                    (List) arguments[60],
                    (List) arguments[61]
                );
            // Slot 57 is taken out of sequence as rawTemp, between slots 43 and 44. The trailing
            // lists then run 49 to 56 and 58 to 61, skipping 57 there.
            case 4:
                if (arguments.length != 62) {
                    throw new IllegalArgumentException("Expected 62 arguments");
                }
                // Slots 4 and 10 are cast to Double, so an Integer such as 37 in slot 4 throws
                // ClassCastException; the slot must already hold a Double such as 36.5.
                return createEntry(
                    (LocalDate) arguments[1],
                    ((Number) arguments[0]).intValue(),
                    (LocalTime) arguments[3],
                    (Boolean) arguments[2],
                    (TemperatureLocation) arguments[5],
                    (Double) arguments[4],
                    (Boolean) arguments[6],
                    (Bleeding) arguments[8],
                    (Boolean) arguments[9],
                    (Double) arguments[10],
                    (Boolean) arguments[11],
                    (Boolean) arguments[12],
                    (FertilityPredicted) arguments[13],
                    (List) arguments[14],
                    (CervicalMucus) arguments[15],
                    (List) arguments[16],
                    (List) arguments[17],
                    (CervicalOpening) arguments[18],
                    (CervicalPosition) arguments[19],
                    (CervicalTightness) arguments[20],
                    (Integer) arguments[21],
                    (Integer) arguments[22],
                    (List) arguments[23],
                    (Intercourse) arguments[24],
                    (Libido) arguments[25],
                    (TaltaDor) arguments[27],
                    (List) arguments[28],
                    (MidPain) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (String) arguments[32],
                    (Integer) arguments[33],
                    (Boolean) arguments[34],
                    (Boolean) arguments[7],
                    (List) arguments[35],
                    (List) arguments[36],
                    (List) arguments[37],
                    (List) arguments[38],
                    (List) arguments[39],
                    (List) arguments[40],
                    (List) arguments[47],
                    (List) arguments[48],
                    (Integer) arguments[41],
                    (Integer) arguments[42],
                    (Integer) arguments[43],
                    (Integer) arguments[57],
                    ((Boolean) arguments[44]).booleanValue(),
                    ((Boolean) arguments[45]).booleanValue(),
                    (Boolean) arguments[46],
                    (OvulationTest) arguments[26],
                    (List) arguments[49],
                    (List) arguments[50],
                    (List) arguments[51],
                    (List) arguments[52],
                    (List) arguments[53],
                    (List) arguments[54],
                    (List) arguments[55],
                    (List) arguments[56],
                    (List) arguments[58],
                    (List) arguments[59],
                    (List) arguments[60],
                    (List) arguments[61]
                );
            // Across the call each of slots 0 to 61 is read exactly once, with only the order
            // changed. Adding or moving a slot means updating the length check and every cast
            // block in invoke() and in the private helpers together.
            case 5:
                if (arguments.length != 62) {
                    throw new IllegalArgumentException("Expected 62 arguments");
                }
                // Casts to raw List only check that the object is a List. Element types inside
                // slots such as 14 or 16 are not checked here, and an empty list passes like any
                // other.
                return createEntry(
                    (LocalDate) arguments[1],
                    ((Number) arguments[0]).intValue(),
                    (LocalTime) arguments[3],
                    (Boolean) arguments[2],
                    (TemperatureLocation) arguments[5],
                    (Double) arguments[4],
                    (Boolean) arguments[6],
                    (Bleeding) arguments[8],
                    (Boolean) arguments[9],
                    (Double) arguments[10],
                    (Boolean) arguments[11],
                    (Boolean) arguments[12],
                    (FertilityPredicted) arguments[13],
                    (List) arguments[14],
                    (CervicalMucus) arguments[15],
                    (List) arguments[16],
                    (List) arguments[17],
                    (CervicalOpening) arguments[18],
                    (CervicalPosition) arguments[19],
                    (CervicalTightness) arguments[20],
                    (Integer) arguments[21],
                    (Integer) arguments[22],
                    (List) arguments[23],
                    (Intercourse) arguments[24],
                    (Libido) arguments[25],
                    (TaltaDor) arguments[27],
                    (List) arguments[28],
                    (MidPain) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (String) arguments[32],
                    (Integer) arguments[33],
                    (Boolean) arguments[34],
                    (Boolean) arguments[7],
                    (List) arguments[35],
                    (List) arguments[36],
                    (List) arguments[37],
                    (List) arguments[38],
                    (List) arguments[39],
                    (List) arguments[40],
                    (List) arguments[47],
                    (List) arguments[48],
                    (Integer) arguments[41],
                    (Integer) arguments[42],
                    (Integer) arguments[43],
                    (Integer) arguments[57],
                    ((Boolean) arguments[44]).booleanValue(),
                    ((Boolean) arguments[45]).booleanValue(),
                    (Boolean) arguments[46],
                    (OvulationTest) arguments[26],
                    (List) arguments[49],
                    (List) arguments[50],
                    (List) arguments[51],
                    (List) arguments[52],
                    (List) arguments[53],
                    (List) arguments[54],
                    (List) arguments[55],
                    (List) arguments[56],
                    (List) arguments[58],
                    (List) arguments[59],
                    (List) arguments[60],
                    (List) arguments[61]
                );
            // Slots 21, 22, 33, 41 to 43 and 57 are cast to Integer. A Long or Short in any of
            // them throws ClassCastException, even though slot 0 accepts any Number.
            case 6:
                if (arguments.length != 62) {
                    throw new IllegalArgumentException("Expected 62 arguments");
                }
                // createEntry sees caseId 6 here and runs its case 6 branch, which has the same
                // date check and constructor call as every other branch.
                return createEntry(
                    (LocalDate) arguments[1],
                    ((Number) arguments[0]).intValue(),
                    (LocalTime) arguments[3],
                    (Boolean) arguments[2],
                    (TemperatureLocation) arguments[5],
                    (Double) arguments[4],
                    (Boolean) arguments[6],
                    (Bleeding) arguments[8],
                    (Boolean) arguments[9],
                    (Double) arguments[10],
                    (Boolean) arguments[11],
                    (Boolean) arguments[12],
                    (FertilityPredicted) arguments[13],
                    (List) arguments[14],
                    (CervicalMucus) arguments[15],
                    (List) arguments[16],
                    (List) arguments[17],
                    (CervicalOpening) arguments[18],
                    (CervicalPosition) arguments[19],
                    (CervicalTightness) arguments[20],
                    (Integer) arguments[21],
                    (Integer) arguments[22],
                    (List) arguments[23],
                    (Intercourse) arguments[24],
                    (Libido) arguments[25],
                    (TaltaDor) arguments[27],
                    (List) arguments[28],
                    (MidPain) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (String) arguments[32],
                    (Integer) arguments[33],
                    (Boolean) arguments[34],
                    (Boolean) arguments[7],
                    (List) arguments[35],
                    (List) arguments[36],
                    (List) arguments[37],
                    (List) arguments[38],
                    (List) arguments[39],
                    (List) arguments[40],
                    (List) arguments[47],
                    (List) arguments[48],
                    (Integer) arguments[41],
                    (Integer) arguments[42],
                    (Integer) arguments[43],
                    (Integer) arguments[57],
                    ((Boolean) arguments[44]).booleanValue(),
                    ((Boolean) arguments[45]).booleanValue(),
                    (Boolean) arguments[46],
                    (OvulationTest) arguments[26],
                    (List) arguments[49],
                    (List) arguments[50],
                    (List) arguments[51],
                    (List) arguments[52],
                    (List) arguments[53],
                    (List) arguments[54],
                    (List) arguments[55],
                    (List) arguments[56],
                    (List) arguments[58],
                    (List) arguments[59],
                    (List) arguments[60],
                    (List) arguments[61]
                );
            // This is the last inline case. From caseId 8 on, the same cast sequence lives in
            // private helpers, so a layout change must be made in both places.
            case 7:
                if (arguments.length != 62) {
                    throw new IllegalArgumentException("Expected 62 arguments");
                }
                // Slot 13 must be a FertilityPredicted, and slots 15, 18, 19 and 20 the cervical
                // types. A null in any of them passes its cast and reaches CycleDay as null.
                return createEntry(
                    (LocalDate) arguments[1],
                    ((Number) arguments[0]).intValue(),
                    (LocalTime) arguments[3],
                    (Boolean) arguments[2],
                    (TemperatureLocation) arguments[5],
                    (Double) arguments[4],
                    (Boolean) arguments[6],
                    (Bleeding) arguments[8],
                    (Boolean) arguments[9],
                    (Double) arguments[10],
                    (Boolean) arguments[11],
                    (Boolean) arguments[12],
                    (FertilityPredicted) arguments[13],
                    (List) arguments[14],
                    (CervicalMucus) arguments[15],
                    (List) arguments[16],
                    (List) arguments[17],
                    (CervicalOpening) arguments[18],
                    (CervicalPosition) arguments[19],
                    (CervicalTightness) arguments[20],
                    (Integer) arguments[21],
                    (Integer) arguments[22],
                    (List) arguments[23],
                    (Intercourse) arguments[24],
                    (Libido) arguments[25],
                    (TaltaDor) arguments[27],
                    (List) arguments[28],
                    (MidPain) arguments[29],
                    (List) arguments[30],
                    (List) arguments[31],
                    (String) arguments[32],
                    (Integer) arguments[33],
                    (Boolean) arguments[34],
                    (Boolean) arguments[7],
                    (List) arguments[35],
                    (List) arguments[36],
                    (List) arguments[37],
                    (List) arguments[38],
                    (List) arguments[39],
                    (List) arguments[40],
                    (List) arguments[47],
                    (List) arguments[48],
                    (Integer) arguments[41],
                    (Integer) arguments[42],
                    (Integer) arguments[43],
                    (Integer) arguments[57],
                    ((Boolean) arguments[44]).booleanValue(),
                    ((Boolean) arguments[45]).booleanValue(),
                    (Boolean) arguments[46],
                    (OvulationTest) arguments[26],
                    (List) arguments[49],
                    (List) arguments[50],
                    (List) arguments[51],
                    (List) arguments[52],
                    (List) arguments[53],
                    (List) arguments[54],
                    (List) arguments[55],
                    (List) arguments[56],
                    (List) arguments[58],
                    (List) arguments[59],
                    (List) arguments[60],
                    (List) arguments[61]
                );
            // No length check in this branch, because createEntryFromArgs makes its own before
            // reading any slot.
            case 8:
                return createEntryFromArgs(arguments);
            // createEntryFromArgsAlt has the same body as createEntryFromArgs; the result then
            // comes from createEntry's case 9 branch.
            case 9:
                return createEntryFromArgsAlt(arguments);
            // caseId 10 follows the same helper pattern; the result comes from createEntry's case
            // 10 branch.
            case 10:
                return createEntryFromArgsSecond(arguments);
            // caseId 11 follows the same helper pattern; the result comes from createEntry's case
            // 11 branch.
            case 11:
                return createEntryFromArgsThird(arguments);
            // The default never returns an Account2. Any caseId other than 0 and 1 yields a
            // CycleDay or an exception.
            default:
                return createEntryFromArgsFourth(arguments);
        }
    }

    /**
     * Builds an Account2 from 35 already-typed values. invoke() calls it for caseId 0 and 1.
     * Because it is public, other code can call it directly and skip the Object[] casts, and then
     * the null checks below are its only validation. databaseId and accountCompleted are
     * primitives, so they cannot be null by the time this method runs.
     */
    public final Account2 createProfile(long databaseId, boolean accountCompleted, String email, String firstName, String lastName, Purpose purpose, Integer averageCycleLength, Integer averagePeriodLength, Integer targetPregnantAt, Boolean track, LocalDate trackStart, Integer trackLength, Boolean monitor, Boolean monitorSince, Boolean isPremium, LocalDate vipEnd, Boolean addCycle, Boolean justCycle, LocalTime ovulationTime, LocalDate ovulationTimeEnd, Boolean harmonizeLastTwoCycles, String deviceId, String deviceInfo, LocalDate createdAt, String updatedAt, Boolean childrenInfluenced, LocalDate nextPeriodExpected, Boolean avoid, Map preferences, Boolean passwordUpdated, List goals, List flags, LocalDate deletedAt, Integer schemaVersion, AccountSettings settings) {
        // Both branches are identical, so the instance's caseId does not change the result. Case 0
        // serves PROFILE_BUILDER, and default serves caseId 1 and any other instance that calls
        // createProfile directly.
        switch (caseId) {
            case 0:
                // email, firstName and lastName are passed to checkNotNullParameter with their field names
                // before Account2 is constructed. The other 32 parameters reach the constructor
                // untouched.
                Intrinsics.checkNotNullParameter(email, "email");
                // The second argument is the name used in the exception message, spelled
                // first_name with an underscore rather than the Java parameter name firstName; the
                // same holds for last_name below.
                Intrinsics.checkNotNullParameter(firstName, "first_name");
                Intrinsics.checkNotNullParameter(lastName, "last_name");
                // Values are passed by position in the same order as createProfile's parameters.
                // Swapping two arguments of the same type, such as firstName and lastName or any
                // two of the many Boolean values, would still compile and build a different
                // Account2.
                return new Account2(databaseId, accountCompleted, email, firstName, lastName, purpose, averageCycleLength, averagePeriodLength, targetPregnantAt, track, trackStart, trackLength, monitor, monitorSince, isPremium, vipEnd, addCycle, justCycle, ovulationTime, ovulationTimeEnd, harmonizeLastTwoCycles, deviceId, deviceInfo, createdAt, updatedAt, childrenInfluenced, nextPeriodExpected, avoid, preferences, passwordUpdated, goals, flags, deletedAt, schemaVersion, settings);
            // Reached by caseId 1, and by any day-entry instance whose createProfile is called
            // directly.
            default:
                // The three checks run in the same order as in case 0, so a call with both email
                // and firstName null reports email.
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(firstName, "first_name");
                Intrinsics.checkNotNullParameter(lastName, "last_name");
                return new Account2(databaseId, accountCompleted, email, firstName, lastName, purpose, averageCycleLength, averagePeriodLength, targetPregnantAt, track, trackStart, trackLength, monitor, monitorSince, isPremium, vipEnd, addCycle, justCycle, ovulationTime, ovulationTimeEnd, harmonizeLastTwoCycles, deviceId, deviceInfo, createdAt, updatedAt, childrenInfluenced, nextPeriodExpected, avoid, preferences, passwordUpdated, goals, flags, deletedAt, schemaVersion, settings);
        }
    }

    /**
     * Builds a CycleDay from 62 typed values. Every day-entry path in invoke() reaches it:
     * directly for caseIds 2 to 7, through the private helpers for 8 and up. Being public, it can
     * also be called without any Object[]. id, allowTest, cycleBegin, partnered, correctedTemp and
     * initialTemp are primitives and so are never null here. Every other value except date may
     * arrive as null.
     */
    public final CycleDay createEntry(LocalDate date, int id, LocalTime time, boolean allowTest, TemperatureLocation location, Double tempValue, boolean cycleBegin, Bleeding bleeding, Boolean inhibitAnalysis, Double confidenceScore, Boolean periodIndicator, Boolean pregnancyIndicator, FertilityPredicted predictedFertility, List fertilityFlags, CervicalMucus mucusDetails, List mucusFlags, List sealingFlags, CervicalOpening sealingDetails, CervicalPosition positionDetails, CervicalTightness tightnessDetails, Integer weightMetric, Integer heightMetric, List metricFlags, Intercourse intercourseData, Libido libidoData, TaltaDor pregnancyResult, List ovulationFlags, MidPain midPain, List hygieneProducts, List customSymptomFlags, String notes, Integer daysNotFertile, Boolean fertileWindow, boolean partnered, List stressFactors, List protectionMethods, List partnerSymptoms, List serviceSymptoms, List painSymptoms, List skinSymptoms, List hairSymptoms, List contraceptiveFlags, Integer viscosityMetric, Integer qualityMetric, Integer coherenceMetric, Integer rawTemp, boolean correctedTemp, boolean initialTemp, Boolean countingJump, OvulationTest ovulationEvents, List stockFlags, List usageFlags, List gaugeFlags, List sonarFlags, List comboFlags, List tintFlags, List tonalityFlags, List consistencyFlags, List lubricationFlags, List stateFlags, List viscosityFlags, List qualityFlags) {
        // All eleven branches, cases 2 to 11 plus default, run the same check and constructor
        // call, so caseId makes no difference to the CycleDay produced.
        switch (caseId) {
            case 2:
                // Only date is passed to checkNotNullParameter before construction. The other 61 values reach
                // CycleDay unchanged.
                Intrinsics.checkNotNullParameter(date, "date");
                // Values go to CycleDay in createEntry's own parameter order. The slot reordering
                // happened in invoke() and the helpers, so nothing is rearranged at this step.
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            case 3:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            case 4:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            case 5:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            case 6:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            case 7:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            // caseId 8 arrives here through createEntryFromArgs, not through an inline case in
            // invoke().
            case 8:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            // caseId 9 arrives here through createEntryFromArgsAlt.
            case 9:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            // caseId 10 arrives here through createEntryFromArgsSecond.
            case 10:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            // caseId 11 arrives here through createEntryFromArgsThird.
            case 11:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
            // Reached through createEntryFromArgsFourth for caseId 12 and any unlabelled caseId. A
            // profile instance (caseId 0 or 1) also lands here if createEntry is called on it
            // directly.
            default:
                Intrinsics.checkNotNullParameter(date, "date");
                return new CycleDay(date, id, time, allowTest, location, tempValue, cycleBegin, bleeding, inhibitAnalysis, confidenceScore, periodIndicator, pregnancyIndicator, predictedFertility, fertilityFlags, mucusDetails, mucusFlags, sealingFlags, sealingDetails, positionDetails, tightnessDetails, weightMetric, heightMetric, metricFlags, intercourseData, libidoData, pregnancyResult, ovulationFlags, midPain, hygieneProducts, customSymptomFlags, notes, daysNotFertile, fertileWindow, partnered, stressFactors, protectionMethods, partnerSymptoms, serviceSymptoms, painSymptoms, skinSymptoms, hairSymptoms, contraceptiveFlags, viscosityMetric, qualityMetric, coherenceMetric, rawTemp, correctedTemp, initialTemp, countingJump, ovulationEvents, stockFlags, usageFlags, gaugeFlags, sonarFlags, comboFlags, tintFlags, tonalityFlags, consistencyFlags, lubricationFlags, stateFlags, viscosityFlags, qualityFlags);
        }
    }

    /**
     * Used for caseId 8, with the same slot layout as case 2 in invoke(). Casting an Object slot with
     * (boolean) casts to Boolean and then unboxes. Slots 44 and 45 therefore behave like the
     * explicit booleanValue() calls there: null throws NullPointerException and a non-Boolean
     * throws ClassCastException.
     */
    private CycleDay createEntryFromArgs(Object[] arguments) {
        // Rejecting every length but 62 keeps the fixed indexes below, which go up to 61, within
        // the array.
        if (arguments.length != 62) {
            throw new IllegalArgumentException("Expected 62 arguments");
        }
        // The (boolean) casts unbox as part of each argument expression, so slot 44 is cast and
        // unboxed before slot 45. If both are null, the NullPointerException comes from slot 44.
        return createEntry((LocalDate) arguments[1], ((Number) arguments[0]).intValue(), (LocalTime) arguments[3], (Boolean) arguments[2], (TemperatureLocation) arguments[5], (Double) arguments[4], (Boolean) arguments[6], (Bleeding) arguments[8], (Boolean) arguments[9], (Double) arguments[10], (Boolean) arguments[11], (Boolean) arguments[12], (FertilityPredicted) arguments[13], (List) arguments[14], (CervicalMucus) arguments[15], (List) arguments[16], (List) arguments[17], (CervicalOpening) arguments[18], (CervicalPosition) arguments[19], (CervicalTightness) arguments[20], (Integer) arguments[21], (Integer) arguments[22], (List) arguments[23], (Intercourse) arguments[24], (Libido) arguments[25], (TaltaDor) arguments[27], (List) arguments[28], (MidPain) arguments[29], (List) arguments[30], (List) arguments[31], (String) arguments[32], (Integer) arguments[33], (Boolean) arguments[34], (Boolean) arguments[7], (List) arguments[35], (List) arguments[36], (List) arguments[37], (List) arguments[38], (List) arguments[39], (List) arguments[40], (List) arguments[47], (List) arguments[48], (Integer) arguments[41], (Integer) arguments[42], (Integer) arguments[43], (Integer) arguments[57], (boolean) arguments[44], (boolean) arguments[45], (Boolean) arguments[46], (OvulationTest) arguments[26], (List) arguments[49], (List) arguments[50], (List) arguments[51], (List) arguments[52], (List) arguments[53], (List) arguments[54], (List) arguments[55], (List) arguments[56], (List) arguments[58], (List) arguments[59], (List) arguments[60], (List) arguments[61]);
    }

    /**
     * Used for caseId 9. It has the same length check, slot layout and unboxing of slots 44 and 45
     * as createEntryFromArgs, and its result comes from createEntry's case 9 branch.
     */
    private CycleDay createEntryFromArgsAlt(Object[] arguments) {
        if (arguments.length != 62) {
            throw new IllegalArgumentException("Expected 62 arguments");
        }
        // Slot 0 is cast second, right after the date cast on slot 1. A String in slot 0 throws
        // ClassCastException before intValue() runs.
        return createEntry((LocalDate) arguments[1], ((Number) arguments[0]).intValue(), (LocalTime) arguments[3], (Boolean) arguments[2], (TemperatureLocation) arguments[5], (Double) arguments[4], (Boolean) arguments[6], (Bleeding) arguments[8], (Boolean) arguments[9], (Double) arguments[10], (Boolean) arguments[11], (Boolean) arguments[12], (FertilityPredicted) arguments[13], (List) arguments[14], (CervicalMucus) arguments[15], (List) arguments[16], (List) arguments[17], (CervicalOpening) arguments[18], (CervicalPosition) arguments[19], (CervicalTightness) arguments[20], (Integer) arguments[21], (Integer) arguments[22], (List) arguments[23], (Intercourse) arguments[24], (Libido) arguments[25], (TaltaDor) arguments[27], (List) arguments[28], (MidPain) arguments[29], (List) arguments[30], (List) arguments[31], (String) arguments[32], (Integer) arguments[33], (Boolean) arguments[34], (Boolean) arguments[7], (List) arguments[35], (List) arguments[36], (List) arguments[37], (List) arguments[38], (List) arguments[39], (List) arguments[40], (List) arguments[47], (List) arguments[48], (Integer) arguments[41], (Integer) arguments[42], (Integer) arguments[43], (Integer) arguments[57], (boolean) arguments[44], (boolean) arguments[45], (Boolean) arguments[46], (OvulationTest) arguments[26], (List) arguments[49], (List) arguments[50], (List) arguments[51], (List) arguments[52], (List) arguments[53], (List) arguments[54], (List) arguments[55], (List) arguments[56], (List) arguments[58], (List) arguments[59], (List) arguments[60], (List) arguments[61]);
    }

    /**
     * Used for caseId 10. It matches createEntryFromArgs slot for slot, so any change to the
     * day-entry layout must be copied here too.
     */
    private CycleDay createEntryFromArgsSecond(Object[] arguments) {
        if (arguments.length != 62) {
            throw new IllegalArgumentException("Expected 62 arguments");
        }
        // Slot 46 stays boxed as countingJump, unlike slots 44 and 45 next to it, so null is
        // accepted there.
        return createEntry((LocalDate) arguments[1], ((Number) arguments[0]).intValue(), (LocalTime) arguments[3], (Boolean) arguments[2], (TemperatureLocation) arguments[5], (Double) arguments[4], (Boolean) arguments[6], (Bleeding) arguments[8], (Boolean) arguments[9], (Double) arguments[10], (Boolean) arguments[11], (Boolean) arguments[12], (FertilityPredicted) arguments[13], (List) arguments[14], (CervicalMucus) arguments[15], (List) arguments[16], (List) arguments[17], (CervicalOpening) arguments[18], (CervicalPosition) arguments[19], (CervicalTightness) arguments[20], (Integer) arguments[21], (Integer) arguments[22], (List) arguments[23], (Intercourse) arguments[24], (Libido) arguments[25], (TaltaDor) arguments[27], (List) arguments[28], (MidPain) arguments[29], (List) arguments[30], (List) arguments[31], (String) arguments[32], (Integer) arguments[33], (Boolean) arguments[34], (Boolean) arguments[7], (List) arguments[35], (List) arguments[36], (List) arguments[37], (List) arguments[38], (List) arguments[39], (List) arguments[40], (List) arguments[47], (List) arguments[48], (Integer) arguments[41], (Integer) arguments[42], (Integer) arguments[43], (Integer) arguments[57], (boolean) arguments[44], (boolean) arguments[45], (Boolean) arguments[46], (OvulationTest) arguments[26], (List) arguments[49], (List) arguments[50], (List) arguments[51], (List) arguments[52], (List) arguments[53], (List) arguments[54], (List) arguments[55], (List) arguments[56], (List) arguments[58], (List) arguments[59], (List) arguments[60], (List) arguments[61]);
    }

    /**
     * Used for caseId 11, the highest caseId that has its own label in invoke().
     */
    private CycleDay createEntryFromArgsThird(Object[] arguments) {
        if (arguments.length != 62) {
            throw new IllegalArgumentException("Expected 62 arguments");
        }
        // Slot 34 feeds fertileWindow as a Boolean and slot 33 daysNotFertile as an Integer, and
        // both accept null. Slot 7 differs because it becomes the primitive partnered.
        return createEntry((LocalDate) arguments[1], ((Number) arguments[0]).intValue(), (LocalTime) arguments[3], (Boolean) arguments[2], (TemperatureLocation) arguments[5], (Double) arguments[4], (Boolean) arguments[6], (Bleeding) arguments[8], (Boolean) arguments[9], (Double) arguments[10], (Boolean) arguments[11], (Boolean) arguments[12], (FertilityPredicted) arguments[13], (List) arguments[14], (CervicalMucus) arguments[15], (List) arguments[16], (List) arguments[17], (CervicalOpening) arguments[18], (CervicalPosition) arguments[19], (CervicalTightness) arguments[20], (Integer) arguments[21], (Integer) arguments[22], (List) arguments[23], (Intercourse) arguments[24], (Libido) arguments[25], (TaltaDor) arguments[27], (List) arguments[28], (MidPain) arguments[29], (List) arguments[30], (List) arguments[31], (String) arguments[32], (Integer) arguments[33], (Boolean) arguments[34], (Boolean) arguments[7], (List) arguments[35], (List) arguments[36], (List) arguments[37], (List) arguments[38], (List) arguments[39], (List) arguments[40], (List) arguments[47], (List) arguments[48], (Integer) arguments[41], (Integer) arguments[42], (Integer) arguments[43], (Integer) arguments[57], (boolean) arguments[44], (boolean) arguments[45], (Boolean) arguments[46], (OvulationTest) arguments[26], (List) arguments[49], (List) arguments[50], (List) arguments[51], (List) arguments[52], (List) arguments[53], (List) arguments[54], (List) arguments[55], (List) arguments[56], (List) arguments[58], (List) arguments[59], (List) arguments[60], (List) arguments[61]);
    }

    /**
     * Used for caseId 12 and for any caseId that invoke() has no case for. It has the same check and
     * slot layout as createEntryFromArgs.
     */
    private CycleDay createEntryFromArgsFourth(Object[] arguments) {
        // As in the other helpers, the check runs before any index is read, so an empty array
        // fails with IllegalArgumentException rather than ArrayIndexOutOfBoundsException.
        if (arguments.length != 62) {
            throw new IllegalArgumentException("Expected 62 arguments");
        }
        // The result comes from createEntry's default branch, because createEntry has labels only
        // up to 11 and this helper serves caseId 12 and any unlabelled value.
        return createEntry((LocalDate) arguments[1], ((Number) arguments[0]).intValue(), (LocalTime) arguments[3], (Boolean) arguments[2], (TemperatureLocation) arguments[5], (Double) arguments[4], (Boolean) arguments[6], (Bleeding) arguments[8], (Boolean) arguments[9], (Double) arguments[10], (Boolean) arguments[11], (Boolean) arguments[12], (FertilityPredicted) arguments[13], (List) arguments[14], (CervicalMucus) arguments[15], (List) arguments[16], (List) arguments[17], (CervicalOpening) arguments[18], (CervicalPosition) arguments[19], (CervicalTightness) arguments[20], (Integer) arguments[21], (Integer) arguments[22], (List) arguments[23], (Intercourse) arguments[24], (Libido) arguments[25], (TaltaDor) arguments[27], (List) arguments[28], (MidPain) arguments[29], (List) arguments[30], (List) arguments[31], (String) arguments[32], (Integer) arguments[33], (Boolean) arguments[34], (Boolean) arguments[7], (List) arguments[35], (List) arguments[36], (List) arguments[37], (List) arguments[38], (List) arguments[39], (List) arguments[40], (List) arguments[47], (List) arguments[48], (Integer) arguments[41], (Integer) arguments[42], (Integer) arguments[43], (Integer) arguments[57], (boolean) arguments[44], (boolean) arguments[45], (Boolean) arguments[46], (OvulationTest) arguments[26], (List) arguments[49], (List) arguments[50], (List) arguments[51], (List) arguments[52], (List) arguments[53], (List) arguments[54], (List) arguments[55], (List) arguments[56], (List) arguments[58], (List) arguments[59], (List) arguments[60], (List) arguments[61]);
    }
}
