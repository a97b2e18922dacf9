/*
 * Maps each Purpose constant's ordinal to a case number for switch statements. CYCLE_TRACKING_NFP
 * maps to 1, WISH_FOR_CHILD maps to 2, and every other constant stays 0.
 */
package app.onboarding;

import com.telreto.android.io.model.Purpose;

/* Switch table over Purpose ordinals. */
public abstract class PurposeOrdinalMap {
    public static final int[] $SwitchMap$com$telreto$android$io$model$Purpose;

    static {
        int[] iArr = new int[Purpose.values().length];
        try {
            // If the loaded Purpose class lacks this constant, catching NoSuchFieldError leaves
            // its slot at 0 instead of failing class initialization.
            iArr[Purpose.CYCLE_TRACKING_NFP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Purpose.WISH_FOR_CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$telreto$android$io$model$Purpose = iArr;
    }
}
