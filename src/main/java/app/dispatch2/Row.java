package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One chart row: its view type, vertical paddings, content height, label and visibility.
 */
public class Row {

    public final float bottomPadding;
    public final float height;
    public final String label;
    public final float topPadding;
    public final boolean visible;
    public final RowViewType viewType;

    public Row(RowViewType viewType, float topPadding, float bottomPadding, float height, String label, boolean visible) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.viewType = viewType;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.height = height;
        this.label = label;
        this.visible = visible;
    }

    /** The height that the row's content (text, icon or chart) is laid out in, below its top padding. */
    public final float getContentHeight() {
        return height;
    }

    // Total height is the sum of all dimensions
    public final float getTotalHeight() {
        return topPadding + height + bottomPadding;
    }

    // Bits in the mask select default values for the trailing arguments
    public Row(RowViewType viewType, float topPadding, float bottomPadding, float height, String label, boolean visible, int mask) {
        this(
                viewType,
                topPadding,
                (mask & 0x4) != 0 ? 0.0f : bottomPadding,
                (mask & 0x8) != 0 ? 0.0f : height,
                (mask & 0x10) != 0 ? "" : label,
                (mask & 0x20) != 0 || visible
        );
    }
}
