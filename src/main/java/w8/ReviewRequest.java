package w8;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * The in-app review flow to launch: its PendingIntent and whether it was already launched. Case
 * 21 of {@link ParcelCreator} reads the two values in the order written here.
 */
public final class ReviewRequest implements Parcelable {
    public static final Parcelable.Creator<ReviewRequest> CREATOR = new ParcelCreator(21);

    public final PendingIntent pendingIntent;
    public final boolean launched;

    public ReviewRequest(PendingIntent pendingIntent, boolean launched) {
        this.pendingIntent = pendingIntent;
        this.launched = launched;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(pendingIntent, flags);
        parcel.writeInt(launched ? 1 : 0);
    }
}
