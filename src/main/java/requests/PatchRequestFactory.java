/*
 * Applies one edit from a symptom screen to a stored cycle day. invoke casts its argument to
 * CycleDay, reads the patch object according to kind, and records each replaced value in an
 * EnumMap keyed by Field. copy then rebuilds the day through CycleDay.copy, taking each field from
 * the map when its key is present and from the original day otherwise. The map is built fresh on
 * every call, so one factory can be applied to many days.
 */
package requests;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.cycle4.CycleDay;

import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.send.PatchDayAbort;
import com.telreto.android.io.model.send.PatchDayActivity;
import com.telreto.android.io.model.send.PatchDayBleeding;
import com.telreto.android.io.model.send.PatchDayBreastSymptom;
import com.telreto.android.io.model.send.PatchDayCustomActivity;
import com.telreto.android.io.model.send.PatchDayCustomEmotion;
import com.telreto.android.io.model.send.PatchDayCustomHair;
import com.telreto.android.io.model.send.PatchDayCustomHygieneProducts;
import com.telreto.android.io.model.send.PatchDayCustomIllness;
import com.telreto.android.io.model.send.PatchDayCustomMedication;
import com.telreto.android.io.model.send.PatchDayCustomPain;
import com.telreto.android.io.model.send.PatchDayCustomSkin;
import com.telreto.android.io.model.send.PatchDayEmotion;
import com.telreto.android.io.model.send.PatchDayHair;
import com.telreto.android.io.model.send.PatchDayIllness;
import com.telreto.android.io.model.send.PatchDayIntercourse;
import com.telreto.android.io.model.send.PatchDayMedication;
import com.telreto.android.io.model.send.PatchDayPain;
import com.telreto.android.io.model.send.PatchDaySkin;
import com.telreto.android.io.model.send.PatchDaySleep;
import com.telreto.android.io.model.send.PatchDayTaltaDor;

import kotlin.jvm.functions.Function1;

/**
 * The edit a velmemex screen hands to the day repository: applies one patch to the stored day and
 * returns the changed copy. kind picks the patch type and the fields it replaces; every other
 * field is kept. An array in the patch becomes a list; a null array clears the field.
 */
public final class PatchRequestFactory implements Function1<Object, Object> {
    /**
     * Selects the class that patch is cast to; it must agree with patch's actual type or invoke
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Read on every invoke; its arrays are cloned into lists, so changing them afterwards does not
     * alter a day already produced.
     */
    public final Object patch;

    public PatchRequestFactory(int kind, Object patch) {
        this.kind = kind;
        this.patch = patch;
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a CycleDay throws ClassCastException before any field is read.
        CycleDay day = (CycleDay) value;
        // The map holds only the fields this patch touches; the presence of a key, not a non-null
        // value, marks a field as replaced.
        EnumMap<Field, Object> fields = new EnumMap<>(Field.class);
        switch (kind) {
            // The pain screen replaces three fields together, so a pain patch with a null midPain
            // also clears the day's mid pain.
            case 11: {
                PatchDayPain pain = (PatchDayPain) patch;
                fields.put(Field.PAIN, listOf(pain.pain));
                fields.put(Field.MID_PAIN, pain.midPain);
                // The breast symptom flag of the pain screen is a Boolean; null counts as false.
                fields.put(Field.BREAST_SYMPTOM, Boolean.TRUE.equals(pain.breastSymptom));
                break;
            }
            case 12:
                // Example: kind 12 puts only BLEEDING, so the result carries the patch's bleeding
                // (null included) and every other field as before.
                fields.put(Field.BLEEDING, ((PatchDayBleeding) patch).bleeding);
                break;
            case 14:
                fields.put(Field.TALTA_DOR, ((PatchDayTaltaDor) patch).taltaDor);
                break;
            case 17:
                fields.put(Field.ABORT, ((PatchDayAbort) patch).abortion);
                break;
            case 18:
                fields.put(Field.CUSTOM_HYGIENE_PRODUCTS, listOf(((PatchDayCustomHygieneProducts) patch).customHygieneProducts));
                break;
            case 19:
                fields.put(Field.CUSTOM_PAIN, listOf(((PatchDayCustomPain) patch).customPain));
                break;
            case 22:
                fields.put(Field.CUSTOM_SKIN, listOf(((PatchDayCustomSkin) patch).customSkin));
                break;
            case 23:
                fields.put(Field.CUSTOM_HAIR, listOf(((PatchDayCustomHair) patch).customHair));
                break;
            case 25:
                fields.put(Field.CUSTOM_ACTIVITY, listOf(((PatchDayCustomActivity) patch).customActivity));
                break;
            case 26:
                fields.put(Field.ACTIVITIES, listOf(((PatchDayActivity) patch).activities));
                break;
            case 27:
                fields.put(Field.SKIN, listOf(((PatchDaySkin) patch).skin));
                break;
            case 28:
                fields.put(Field.HAIR, listOf(((PatchDayHair) patch).hair));
                break;
            case 29:
                fields.put(Field.EMOTIONS, listOf(((PatchDayEmotion) patch).emotions));
                break;
            case 30:
                fields.put(Field.CUSTOM_EMOTION, listOf(((PatchDayCustomEmotion) patch).customEmotion));
                break;
            case 31: {
                PatchDaySleep sleep = (PatchDaySleep) patch;
                // Example: a sleep patch with minutesOfSleep 420 and sleepDisorder null gives a
                // day with 420 minutes and no sleep disorder, whatever the old day held, because
                // both keys are put.
                fields.put(Field.MINUTES_OF_SLEEP, sleep.minutesOfSleep);
                fields.put(Field.SLEEP_DISORDER, sleep.sleepDisorder);
                break;
            }
            case 32: {
                PatchDayBreastSymptom breast = (PatchDayBreastSymptom) patch;
                // These getter results are stored without listOf; copy casts them to List, so they
                // must already be lists or null.
                fields.put(Field.BREAST_LEFT, breast.getBreastSymptomsLeft());
                fields.put(Field.CUSTOM_BREAST_LEFT, breast.getCustomBreastSymptomLeft());
                fields.put(Field.BREAST_RIGHT, breast.getBreastSymptomsRight());
                fields.put(Field.CUSTOM_BREAST_RIGHT, breast.getCustomBreastSymptomRight());
                break;
            }
            case 33:
                fields.put(Field.ILLNESS, listOf(((PatchDayIllness) patch).illness));
                break;
            case 34:
                fields.put(Field.CUSTOM_ILLNESS, listOf(((PatchDayCustomIllness) patch).customIllness));
                break;
            case 35: {
                PatchDayIntercourse intercourse = (PatchDayIntercourse) patch;
                // Intercourse and libido are set together, so an intercourse patch also overwrites
                // the stored libido.
                fields.put(Field.INTERCOURSE, intercourse.intercourse);
                fields.put(Field.LIBIDO, intercourse.libido);
                break;
            }
            case 36:
                fields.put(Field.MEDICATION, listOf(((PatchDayMedication) patch).medication));
                break;
            case 37:
                fields.put(Field.CUSTOM_MEDICATION, listOf(((PatchDayCustomMedication) patch).customMedication));
                break;
            default:
                // Kinds without a case, such as 13 or 15, throw here before any copy is made.
                throw new IllegalArgumentException("Unknown day patch kind " + kind);
        }
        // Only the fields put above differ between day and the result.
        return copy(day, fields);
    }

    /**
     * Clones the array before wrapping it, since Arrays.asList alone would share the patch's
     * array. The list is fixed-size, and a null array gives null, so the field is cleared rather
     * than kept.
     */
    private static List listOf(Object[] values) {
        return values == null ? null : Arrays.asList(values.clone());
    }

    /** The day fields a patch can replace. */
    enum Field {
        /**
         * Each constant is read exactly once by copy; a field added here has no effect until copy
         * also picks it.
         */
        PAIN, MID_PAIN, BREAST_SYMPTOM, BLEEDING, TALTA_DOR, CUSTOM_HYGIENE_PRODUCTS, CUSTOM_PAIN, CUSTOM_SKIN, CUSTOM_HAIR,
        CUSTOM_ACTIVITY, ACTIVITIES, SKIN, HAIR, EMOTIONS, CUSTOM_EMOTION, MINUTES_OF_SLEEP, SLEEP_DISORDER, BREAST_LEFT,
        CUSTOM_BREAST_LEFT, BREAST_RIGHT, CUSTOM_BREAST_RIGHT, ILLNESS, CUSTOM_ILLNESS, INTERCOURSE, LIBIDO, MEDICATION,
        CUSTOM_MEDICATION, ABORT
    }

    /**
     * Checks containsKey instead of testing for null, so a key mapped to null replaces the day's
     * value with null instead of keeping it.
     */
    private static Object pick(Map<Field, Object> fields, Field field, Object current) {
        return fields.containsKey(field) ? fields.get(field) : current;
    }

    /** Copies day with the given fields replaced; a field not in the map keeps the day's value. */
    static CycleDay copy(CycleDay day, Map<Field, Object> f) {
        // The arguments are positional and must follow CycleDay.copy's parameter order. Each
        // picked value is cast to that parameter's type, so a patch value of the wrong type throws
        // ClassCastException here.
        return CycleDay.copy(day, (Boolean) pick(f, Field.ABORT, day.abort), day.temperatureTime, day.temperature, day.temperatureLocation,
                day.ignoreTemperature,
                (Boolean) pick(f, Field.BREAST_SYMPTOM, day.breastSymptom),
                (Bleeding) pick(f, Field.BLEEDING, day.bleeding),
                day.ovulationPredicted, day.ovulationProbability, day.periodPredicted, day.ovulationDetected,
                day.fertilityPredicted, day.cervicalFluid, day.cervicalMucus, day.cervicalVaginalAppearance,
                day.cervicalVaginalFeeling, day.cervicalOpening, day.cervicalPosition, day.cervicalTightness,
                day.dayInCycle, day.daysUntilNextCyclePredicted, day.hygieneProducts,
                (Intercourse) pick(f, Field.INTERCOURSE, day.intercourse),
                (Libido) pick(f, Field.LIBIDO, day.libido),
                day.ovulationTest,
                (TaltaDor) pick(f, Field.TALTA_DOR, day.taltaDor),
                (List) pick(f, Field.PAIN, day.pain),
                (MidPain) pick(f, Field.MID_PAIN, day.midPain),
                (List) pick(f, Field.ILLNESS, day.illness),
                (List) pick(f, Field.MEDICATION, day.medication),
                day.notes,
                (Integer) pick(f, Field.MINUTES_OF_SLEEP, day.minutesOfSleep),
                (Boolean) pick(f, Field.SLEEP_DISORDER, day.sleepDisorder),
                (List) pick(f, Field.SKIN, day.skin),
                (List) pick(f, Field.HAIR, day.hair),
                (List) pick(f, Field.ACTIVITIES, day.activities),
                day.interferences,
                (List) pick(f, Field.EMOTIONS, day.emotions),
                day.bluetoothTemperatures, day.cervixDayNumber, day.mucusDayNumber,
                day.temperatureDayNumber, day.startsCycle, day.startsPregnancy, day.contraceptiveChangedTo,
                day.ovulationTests, day.customInterference,
                (List) pick(f, Field.CUSTOM_HYGIENE_PRODUCTS, day.customHygieneProducts),
                (List) pick(f, Field.CUSTOM_PAIN, day.customPain),
                (List) pick(f, Field.CUSTOM_ILLNESS, day.customIllness),
                (List) pick(f, Field.CUSTOM_MEDICATION, day.customMedication),
                (List) pick(f, Field.CUSTOM_SKIN, day.customSkin),
                (List) pick(f, Field.CUSTOM_HAIR, day.customHair),
                (List) pick(f, Field.CUSTOM_EMOTION, day.customEmotion),
                (List) pick(f, Field.CUSTOM_ACTIVITY, day.customActivity),
                day.ovulationTestDayNumber,
                (List) pick(f, Field.BREAST_LEFT, day.breastLeft),
                (List) pick(f, Field.CUSTOM_BREAST_LEFT, day.customBreastSymptomLeft),
                (List) pick(f, Field.BREAST_RIGHT, day.breastRight),
                (List) pick(f, Field.CUSTOM_BREAST_RIGHT, day.customBreastSymptomRight),
                // Only dayId (bit 0) and date (bit 1) come from the source; every other field is
                // passed in above.
                3, 0);
    }
}
