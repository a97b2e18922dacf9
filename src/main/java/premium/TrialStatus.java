/*
 * A premium-granting trial status held as one shared INSTANCE; isPremium answers true like
 * ActiveStatus.
 */
package premium;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class TrialStatus extends CycleRange2 {
    public static final Creator<TrialStatus> CREATOR;
    public static final TrialStatus INSTANCE;

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPremium() {
        return true;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int only; ParcelCreator kind 6 reads and discards it, so any parceled trial
        // status comes back as this same INSTANCE.
        out.writeInt(1);
    }

    static {
        TrialStatus instance = new TrialStatus();
        INSTANCE = instance;
        CREATOR = (Parcelable.Creator) (new ParcelCreator(6));
    }
}
