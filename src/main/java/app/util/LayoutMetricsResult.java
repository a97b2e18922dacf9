/*
 * Immutable value holding three layout numbers (item width, item spacing and side padding), with
 * equality, hashing and text all built from those three.
 */
package app.util;

import helpers.LayoutHelper;

public final class LayoutMetricsResult {
    public final int itemSpacing;
    public final int itemWidth;
    public final int sidePadding;

    /**
     * The arguments come in the order width, spacing, padding, which differs from the order the
     * fields are declared in.
     */
    public LayoutMetricsResult(int i, int i2, int i3) {
        this.itemWidth = i;
        this.itemSpacing = i2;
        this.sidePadding = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutMetricsResult)) {
            return false;
        }
        LayoutMetricsResult layoutMetricsResult = (LayoutMetricsResult) obj;
        if (this.itemWidth != layoutMetricsResult.itemWidth) {
            return false;
        }
        if (this.itemSpacing != layoutMetricsResult.itemSpacing) {
            return false;
        }
        if (this.sidePadding != layoutMetricsResult.sidePadding) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31; for width 2, spacing 3 and padding 4 it gives
        // (2*31+3)*31+4 = 2019, and equal objects hash alike because equals compares the same
        // three fields.
        return (((this.itemWidth * 31) + this.itemSpacing) * 31) + this.sidePadding;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutMetricsResult(itemWidth=");
        sb.append(this.itemWidth);
        sb.append(", itemSpacing=");
        sb.append(this.itemSpacing);
        sb.append(", sidePadding=");
        // The text built so far ends with sidePadding=; the padding and ')' are passed to
        // LayoutHelper.appendWithSuffix to finish it.
        return LayoutHelper.appendWithSuffix(sb, this.sidePadding, ')');
    }
}
