/*
 * Wraps the ordered row array that the chart's height helpers walk; getRows hands out that same
 * array.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Rows {

    public final Row[] children;

    public Rows(Row[] children) {
        this.children = children;
    }

    /** The rows under the name the legend reads them by: the same array as children. */
    public final Row[] getRows() {
        return children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rows)) {
            return false;
        }
        Rows rows = (Rows) obj;
        // areEqual uses the array's own equals, which is reference identity, so two Rows with
        // distinct arrays of equal elements are not equal.
        return Intrinsics.areEqual(this.children, rows.children);
    }

    @Override
    public final int hashCode() {
        // Content-based, and one array object always hashes alike, so it agrees with equals.
        return Arrays.hashCode(this.children);
    }

    @Override
    public final String toString() {
        return "Rows(children=" + Arrays.toString(this.children) + ")";
    }
}
