/*
 * A layout row with the same paddings, height, label and visibility as Row, plus a minimum and
 * maximum size that are stored as given, without checking their order.
 */
package app.dispatch2;

import androidx.recyclerview.widget.q_2;

import intrinsics.Intrinsics;

public final class RangedRow extends Row {

    public final float maxSize;
    public final float minSize;

    public RangedRow(RowViewType viewType, float topPadding, float bottomPadding, float height, String label, boolean visible, float minSize, float maxSize) {
        super(viewType, topPadding, bottomPadding, height, label, visible);
        Intrinsics.checkNotNullParameter(label, "label");

        this.minSize = minSize;
        this.maxSize = maxSize;
    }
}
