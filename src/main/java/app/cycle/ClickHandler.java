/*
 * Immutable value holder for four no-argument callbacks that is compared, hashed and printed by
 * field value. Callers build it once with the four callbacks and invoke them later. No method here
 * ever calls a callback.
 */
package app.cycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler {
    public final Function0 onTemperatureClick;
    public final Function0 goToPeriodVelmemex;
    public final Function0 goToEditContraceptive;
    public final Function0 nfpWarningClick;

    public ClickHandler(Function0 onTemperatureClick, Function0 goToPeriodVelmemex, Function0 goToEditContraceptive, Function0 nfpWarningClick) {
        this.onTemperatureClick = onTemperatureClick;
        this.goToPeriodVelmemex = goToPeriodVelmemex;
        this.goToEditContraceptive = goToEditContraceptive;
        this.nfpWarningClick = nfpWarningClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickHandler)) {
            return false;
        }
        ClickHandler clickHandler = (ClickHandler) obj;
        if (!Intrinsics.areEqual(this.onTemperatureClick, clickHandler.onTemperatureClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goToPeriodVelmemex, clickHandler.goToPeriodVelmemex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goToEditContraceptive, clickHandler.goToEditContraceptive)) {
            return false;
        }
        return Intrinsics.areEqual(this.nfpWarningClick, clickHandler.nfpWarningClick);
    }

    @Override
    public final int hashCode() {
        Function0 actionLambda = this.onTemperatureClick;
        int i = 0;
        // Folds each field into a 31-multiplier hash, counting a null field as 0. For example,
        // field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and the nfpWarningClick
        // hash is added last without being multiplied.
        int hashCode = (actionLambda == null ? 0 : actionLambda.hashCode()) * 31;
        Function0 actionLambda2 = this.goToPeriodVelmemex;
        int hashCode2 = (hashCode + (actionLambda2 == null ? 0 : actionLambda2.hashCode())) * 31;
        Function0 actionLambda3 = this.goToEditContraceptive;
        int hashCode3 = (hashCode2 + (actionLambda3 == null ? 0 : actionLambda3.hashCode())) * 31;
        Function0 actionLambda4 = this.nfpWarningClick;
        if (actionLambda4 != null) {
            i = actionLambda4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "ClickHandler(onTemperatureClick=" + this.onTemperatureClick + ", goToPeriodVelmemex=" + this.goToPeriodVelmemex + ", goToEditContraceptive=" + this.goToEditContraceptive + ", nfpWarningClick=" + this.nfpWarningClick + ")";
    }
}
