/*
 * Builds, once at class load, a table indexed by Purpose ordinal in which CYCLE_TRACKING,
 * WISH_FOR_CHILD and CYCLE_TRACKING_NFP get labels 1 to 3 and every other slot stays 0.
 */
package app.velmemex.summary;

import com.telreto.android.io.model.Purpose;

// Switch table from Purpose ordinals to case labels
public abstract class PurposeOrdinalMap {
    public static final int[] $SwitchMap$com$telreto$android$io$model$Purpose = new int[Purpose.values().length];

    static {
        // Each assignment has its own guard, so a constant absent from the Purpose enum loaded at
        // runtime leaves its slot 0 without stopping the others.
        try {
            $SwitchMap$com$telreto$android$io$model$Purpose[Purpose.CYCLE_TRACKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$telreto$android$io$model$Purpose[Purpose.WISH_FOR_CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$telreto$android$io$model$Purpose[Purpose.CYCLE_TRACKING_NFP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
