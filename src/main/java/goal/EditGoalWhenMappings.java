package goal;

import com.telreto.android.io.model.Purpose;

/** Case numbers of the switch over the purpose in the goal screen (the "mode" user property: 1 to 3). */
public final class EditGoalWhenMappings {
    public static final int[] $SwitchMap$com$telreto$android$io$model$Purpose;

    private EditGoalWhenMappings() {
    }

    static {
        int[] switchMap = new int[Purpose.values().length];
        switchMap[Purpose.CYCLE_TRACKING.ordinal()] = 1;
        switchMap[Purpose.WISH_FOR_CHILD.ordinal()] = 2;
        switchMap[Purpose.CYCLE_TRACKING_NFP.ordinal()] = 3;
        $SwitchMap$com$telreto$android$io$model$Purpose = switchMap;
    }
}
