/*
 * Builds two lookup tables at class load, one indexed by Velmemex ordinal and one by OvulationTest
 * ordinal, so a constant maps to a small fixed label that does not depend on the enum's
 * declaration order. Each array has one slot per constant of its enum, and slots that are never
 * assigned stay 0.
 */
package app.velmemex.summary;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;

// Switch tables from Velmemex and OvulationTest ordinals to case labels
public abstract class VelmemexOrdinalMap {
    /**
     * Indexed by Velmemex ordinal, giving case labels 1 to 20; 0 means no case.
     */
    public static final int[] $SwitchMap$com$telreto$android$feature$velmemex$common$Velmemex;
    /**
     * Indexed by OvulationTest ordinal: CLOSE, NEGATIVE and POSITIVE give labels 1, 2 and 3, and 0
     * means no case.
     */
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$OvulationTest;

    static {
        // The table is filled in a local array and stored in the final field only after every
        // assignment has run, so the field is written exactly once.
        int[] velmemexOrdinals = new int[Velmemex.values().length];
        // NoSuchFieldError means the named constant is absent from the Velmemex class loaded at
        // runtime; catching it per line leaves only that slot 0 and keeps the later labels, so a
        // missing PAIN still lets CERVIX get 6.
        try {
            velmemexOrdinals[Velmemex.BASAL_BODY_TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.CERVICAL_FLUID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.PERIOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.HYGIENE_PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.PAIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.CERVIX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.INTERCOURSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.OVULATION_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.PREGNANCY_TEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.BIRTH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.ABORT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.ILLNESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.MEDICATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.NOTES.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.SLEEP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.SKIN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.HAIR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.EMOTIONS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.ACTIVITY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            velmemexOrdinals[Velmemex.BREAST_SYMPTOM.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$feature$velmemex$common$Velmemex = velmemexOrdinals;
        // Filled the same way as the Velmemex table, with each assignment guarded on its own.
        int[] ovulationTestOrdinals = new int[OvulationTest.values().length];
        // Labels follow the order written here, not the ordinals, so if POSITIVE were declared
        // first, slot 0 would still hold 3.
        try {
            ovulationTestOrdinals[OvulationTest.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ovulationTestOrdinals[OvulationTest.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ovulationTestOrdinals[OvulationTest.POSITIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$OvulationTest = ovulationTestOrdinals;
    }
}
