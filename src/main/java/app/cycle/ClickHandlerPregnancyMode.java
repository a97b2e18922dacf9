/*
 * Holds the two pregnancy-mode click callbacks as an immutable value, with field-based equals,
 * hashCode and toString. Nothing here invokes the callbacks.
 */
package app.cycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandlerPregnancyMode {
    public final Function0 onPregnancyWeekClick;
    public final Function0 onEstimatedBirthClick;

    public ClickHandlerPregnancyMode(Function0 onPregnancyWeekClick, Function0 onEstimatedBirthClick) {
        this.onPregnancyWeekClick = onPregnancyWeekClick;
        this.onEstimatedBirthClick = onEstimatedBirthClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickHandlerPregnancyMode)) {
            return false;
        }
        ClickHandlerPregnancyMode clickHandlerPregnancyMode = (ClickHandlerPregnancyMode) obj;
        if (!Intrinsics.areEqual(this.onPregnancyWeekClick, clickHandlerPregnancyMode.onPregnancyWeekClick)) {
            return false;
        }
        return Intrinsics.areEqual(this.onEstimatedBirthClick, clickHandlerPregnancyMode.onEstimatedBirthClick);
    }

    @Override
    public final int hashCode() {
        Function0 actionLambda = this.onPregnancyWeekClick;
        int i = 0;
        // Uses the same 31-based fold as the other click holder, with a null field counting as 0.
        // Hashes 5 and 7 give 5*31+7 = 162.
        int hashCode = (actionLambda == null ? 0 : actionLambda.hashCode()) * 31;
        Function0 actionLambda2 = this.onEstimatedBirthClick;
        if (actionLambda2 != null) {
            i = actionLambda2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ClickHandlerPregnancyMode(onPregnancyWeekClick=" + this.onPregnancyWeekClick + ", onEstimatedBirthClick=" + this.onEstimatedBirthClick + ")";
    }
}
