/*
 * A non-premium status kept as one shared INSTANCE; isPremium answers false, so update and
 * isAvailable in CycleRange2 both answer false too.
 */
package premium;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CancelledStatus extends CycleRange2 {
    public static final Creator<CancelledStatus> CREATOR;
    public static final CancelledStatus INSTANCE;

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int only; ParcelCreator kind 1 reads and discards it, then returns INSTANCE.
        out.writeInt(1);
    }

    static {
        CancelledStatus instance = new CancelledStatus();
        INSTANCE = instance;
        CREATOR = (Parcelable.Creator) (new ParcelCreator(1));
    }
}
