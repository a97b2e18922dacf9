/*
 * Fills, once when the class loads, one int table for each listed enum, so switch code can find a
 * case number by ordinal without depending on the order in which the enum declares its constants.
 * Each table is sized to the enum's current values() count. Case numbers start at 1 and follow the
 * order written here, and 0 is left for any constant not listed. Each assignment sits in its own
 * try block, so a constant missing at run time leaves only its own slot at 0 and does not stop the
 * rest of the initializer.
 */
package app.dispatch2;

import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;

// Maps velmemex enum ordinals to the case numbers used by enum switches.
public abstract class VelmemexSwitchMaps {
    /**
     * Each table is indexed by ordinal and holds 1-based case numbers. A value of 0 means the
     * constant was given no number here.
     */
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$Bleeding;
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$CervicalOpening;
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$CervicalPosition;
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$CervicalTightness;
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$Intercourse;
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$TaltaDor;
    public static final int[] $SwitchMap$com$telreto$android$io$model$receive$velmemex$MidPain;

    static {
        // For example, if HEAVY had ordinal 3, slot 3 would get 1, whatever position HEAVY holds
        // in the enum.
        int[] bleedingMap = new int[Bleeding.values().length];
        try {
            // NoSuchFieldError is what the runtime raises when a referenced enum constant is
            // absent; catching it for each constant keeps the other slots filled.
            bleedingMap[Bleeding.HEAVY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bleedingMap[Bleeding.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bleedingMap[Bleeding.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bleedingMap[Bleeding.SPOTTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // NEWSPOTTING takes 5, the last Bleeding number, so a new constant added here would
            // need the next free number.
            bleedingMap[Bleeding.NEWSPOTTING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The static final field is set only after its table is filled, and class initialization
        // finishes before other code can read the field.
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$Bleeding = bleedingMap;
        // The remaining tables follow the same pattern, and each restarts its numbering at 1.
        int[] cervicalOpeningMap = new int[CervicalOpening.values().length];
        try {
            cervicalOpeningMap[CervicalOpening.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cervicalOpeningMap[CervicalOpening.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cervicalOpeningMap[CervicalOpening.PARTIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$CervicalOpening = cervicalOpeningMap;
        int[] cervicalPositionMap = new int[CervicalPosition.values().length];
        try {
            cervicalPositionMap[CervicalPosition.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cervicalPositionMap[CervicalPosition.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cervicalPositionMap[CervicalPosition.LOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$CervicalPosition = cervicalPositionMap;
        int[] cervicalTightnessMap = new int[CervicalTightness.values().length];
        try {
            cervicalTightnessMap[CervicalTightness.SOFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cervicalTightnessMap[CervicalTightness.HARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$CervicalTightness = cervicalTightnessMap;
        int[] intercourseMap = new int[Intercourse.values().length];
        try {
            intercourseMap[Intercourse.PROTECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intercourseMap[Intercourse.UNPROTECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$Intercourse = intercourseMap;
        int[] taltaDorMap = new int[TaltaDor.values().length];
        try {
            taltaDorMap[TaltaDor.NEGATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taltaDorMap[TaltaDor.POSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$TaltaDor = taltaDorMap;
        // MidPain numbers LEFT, RIGHT and then YES as 1, 2 and 3.
        int[] midPainMap = new int[MidPain.values().length];
        try {
            midPainMap[MidPain.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            midPainMap[MidPain.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            midPainMap[MidPain.YES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telreto$android$io$model$receive$velmemex$MidPain = midPainMap;
    }
}
