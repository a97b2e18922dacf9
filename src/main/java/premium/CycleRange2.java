package premium;

import android.os.Parcelable;

/**
 * isPremium is true only for Active, Paused, Eligible and Trial statuses.
 */
public abstract class CycleRange2 implements Parcelable {
    public abstract boolean isPremium();

    /** What the velmemex list asks before it opens a premium entry screen: the premium flag. */
    public final boolean update() {
        return isPremium();
    }

    /** What home asks before it opens the full graph: the graph is a premium feature. */
    public final boolean isAvailable() {
        return isPremium();
    }
}
