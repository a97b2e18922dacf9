/*
 * Immutable pair of lower and upper bounds with value equality, hashing and a text form built from
 * both.
 */
package app.types.projection;

import runtime.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise both bounds must match through
        // Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof ApproximationBounds)) {
                return false;
            }
            ApproximationBounds approximationBounds = (ApproximationBounds) other;
            if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.lower;
        int i = 0;
        // A null bound counts as 0. The result is lower's hash times 31 plus upper's, so hashes 2
        // and 5 give 67.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
