/*
 * A premium-granting status, published by PremiumCallback when the plan fetch fails but the stored
 * account's subscription flag is TRUE; one shared INSTANCE, isPremium true.
 */
package premium;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EligibleStatus extends CycleRange2 {
    public static final Creator<EligibleStatus> CREATOR;
    public static final EligibleStatus INSTANCE;

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPremium() {
        return true;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder int; ParcelCreator kind 5 discards it and returns INSTANCE.
        out.writeInt(1);
    }

    static {
        EligibleStatus instance = new EligibleStatus();
        INSTANCE = instance;
        CREATOR = (Parcelable.Creator) (new ParcelCreator(5));
    }
}
