/*
 * A premium-granting status kept as one shared INSTANCE, so a parcel round trip returns the same
 * object; isPremium answers true.
 */
package premium;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveStatus extends CycleRange2 {
    public static final Creator<ActiveStatus> CREATOR;
    public static final ActiveStatus INSTANCE;

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPremium() {
        return true;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int only; ParcelCreator kind 2 reads it back, discards it and returns
        // INSTANCE.
        out.writeInt(1);
    }

    static {
        ActiveStatus instance = new ActiveStatus();
        INSTANCE = instance;
        CREATOR = (Parcelable.Creator) (new ParcelCreator(2));
    }
}
