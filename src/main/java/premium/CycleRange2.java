package premium;

import android.os.Parcelable;

/**
 * isPremium is true only for Active, Paused, Eligible and Trial statuses.
 */
public abstract class CycleRange2 implements Parcelable {
    public abstract boolean isPremium();
}
