/*
 * Builds, once at class load, a table from each Velmemex constant's ordinal to a fixed case
 * number, so a switch can branch on these numbers rather than on ordinals, which shift when the
 * enum's constants are reordered.
 */
package app.dispatch2;

import com.telreto.android.feature.velmemex.common.Velmemex;

/**
 * Maps each Velmemex to a fixed switch case number from 1 to 20, indexed by ordinal.
 */
public abstract class VelmemexOrdinalMap {
    /**
     * Indexed by ordinal(); any slot left at 0 matches none of the numbered cases, so a switch on
     * it takes its default branch.
     */
    public static final int[] $SwitchMap$com$telreto$android$feature$velmemex$common$Velmemex;

    static {
        // Sized from values() at run time, so any constant not listed below keeps slot 0 rather
        // than causing an index error.
        int[] map = new int[Velmemex.values().length];
        // Each assignment is guarded on its own: if a named constant is absent at run time, its
        // NoSuchFieldError is swallowed and the remaining slots are still filled.
        try {
            map[Velmemex.BASAL_BODY_TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.CERVICAL_FLUID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.PERIOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.HYGIENE_PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.PAIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.CERVIX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.INTERCOURSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.OVULATION_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.PREGNANCY_TEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.BIRTH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.ABORT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.ILLNESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.MEDICATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.BREAST_SYMPTOM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.NOTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.SLEEP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.SKIN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.HAIR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.EMOTIONS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[Velmemex.ACTIVITY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been set.
        $SwitchMap$com$telreto$android$feature$velmemex$common$Velmemex = map;
    }
}
