/*
 * A non-premium status, published by PremiumCallback when the plan fetch fails and the stored
 * account's flag is false or null; one shared INSTANCE, isPremium false.
 */
package premium;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class IneligibleStatus extends CycleRange2 {
    public static final Creator<IneligibleStatus> CREATOR;
    public static final IneligibleStatus INSTANCE;

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int; ParcelCreator kind 4 discards it and returns INSTANCE.
        out.writeInt(1);
    }

    static {
        IneligibleStatus instance = new IneligibleStatus();
        INSTANCE = instance;
        CREATOR = (Parcelable.Creator) (new ParcelCreator(4));
    }
}
