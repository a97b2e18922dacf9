/*
 * Tells AsyncListDiffer how to match velmemex entries. Entries with equal identifiers are the same
 * item, and only the same instance counts as unchanged content. Both modes behave the same.
 */
package app.velmemex.ui2;

import app.checks.Intrinsics;
import app.diff.ParcelWriter;

import com.telreto.android.feature.velmemex.common.Velmemex;

public final class VelmemexDiffCallback extends ParcelWriter {
    public final int mode;

    public VelmemexDiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean areContentsTheSame(Object p0, Object p1) {
        return isSameVelmemex((Velmemex) p0, (Velmemex) p1);
    }

    @Override
    public final boolean areItemsTheSame(Object p0, Object p1) {
        return hasSameIdentifier((Velmemex) p0, (Velmemex) p1);
    }

    /**
     * Velmemex values are compared by reference, so only the same instance counts as unchanged.
     */
    public final boolean isSameVelmemex(Velmemex oldItem, Velmemex newItem) {
        switch (mode) {
            case 0:
                return oldItem == newItem;
            default:
                return oldItem == newItem;
        }
    }

    /**
     * Because identity uses identifiers, an entry whose identifier stays the same while its
     * instance changes is rebound in place, not removed and reinserted.
     */
    public final boolean hasSameIdentifier(Velmemex oldItem, Velmemex newItem) {
        switch (mode) {
            case 0:
                return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
            default:
                return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
        }
    }
}
