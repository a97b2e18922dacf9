/*
 * Wraps one nullable FertilityPredicted value. Equality compares the wrapped values by reference,
 * so two wrappers of null are equal, and a null value hashes to 0.
 */
package app.cycle4;

import com.telreto.android.io.model.receive.FertilityPredicted;

final public class FertilityPredictedBetweenBeginEnd {
    public final FertilityPredicted fertilityPredicted;

    public FertilityPredictedBetweenBeginEnd(FertilityPredicted fertilityPredicted) {
        this.fertilityPredicted = fertilityPredicted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FertilityPredictedBetweenBeginEnd) {
            return this.fertilityPredicted == ((FertilityPredictedBetweenBeginEnd) other).fertilityPredicted;
        }
        return false;
    }

    @Override
    public int hashCode() {
        FertilityPredicted fertilityPredicted = this.fertilityPredicted;
        if (fertilityPredicted == null) {
            return 0;
        }
        return fertilityPredicted.hashCode();
    }

    @Override
    public String toString() {
        return "Fertility_predicted_between_begin_end(fertilityPredicted=" + this.fertilityPredicted + ")";
    }
}
