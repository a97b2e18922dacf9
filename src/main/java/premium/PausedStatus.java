/*
 * A status that still grants premium: isPremium answers true, so CycleRange2's update and
 * isAvailable open premium screens while paused; held as one INSTANCE.
 */
package premium;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PausedStatus extends CycleRange2 {
    public static final Creator<PausedStatus> CREATOR;
    public static final PausedStatus INSTANCE;

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPremium() {
        return true;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int; ParcelCreator kind 3 discards it and returns INSTANCE.
        out.writeInt(1);
    }

    static {
        PausedStatus instance = new PausedStatus();
        INSTANCE = instance;
        CREATOR = (Parcelable.Creator) (new ParcelCreator(3));
    }
}
