package app.cycle;

import callbacks.ActionLambda;
import checks.Checks;

/**
 * Value holder for the pregnancy mode callbacks, compared by both fields.
 */
public final class ClickHandlerPregnancyMode {
    public final ActionLambda onPregnancyWeekClick;
    public final ActionLambda onEstimatedBirthClick;

    public ClickHandlerPregnancyMode(ActionLambda onPregnancyWeekClick, ActionLambda onEstimatedBirthClick) {
        this.onPregnancyWeekClick = onPregnancyWeekClick;
        this.onEstimatedBirthClick = onEstimatedBirthClick;
    }

    /**
     * Equal only when both callbacks match, with null matching null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickHandlerPregnancyMode)) {
            return false;
        }
        ClickHandlerPregnancyMode clickHandlerPregnancyMode = (ClickHandlerPregnancyMode) obj;
        if (!Checks.areEqual(this.onPregnancyWeekClick, clickHandlerPregnancyMode.onPregnancyWeekClick)) {
            return false;
        }
        return Checks.areEqual(this.onEstimatedBirthClick, clickHandlerPregnancyMode.onEstimatedBirthClick);
    }

    /**
     * Combines the two callbacks with multiplier 31, a null one counting as 0, consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        ActionLambda actionLambda = this.onPregnancyWeekClick;
        int i = 0;
        int hashCode = (actionLambda == null ? 0 : actionLambda.hashCode()) * 31;
        ActionLambda actionLambda2 = this.onEstimatedBirthClick;
        if (actionLambda2 != null) {
            i = actionLambda2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Lists both callbacks by name.
     */
    @Override
    public final String toString() {
        return "ClickHandlerPregnancyMode(onPregnancyWeekClick=" + this.onPregnancyWeekClick + ", onEstimatedBirthClick=" + this.onEstimatedBirthClick + ")";
    }
}
