package la;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * Wraps the extras Bundle of a received message; case 25 of {@link ParcelCreator} reads it back
 * (field 2 only).
 */
public final class ExtrasHolder implements Parcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new ParcelCreator(25);

    public final Bundle extras;

    public ExtrasHolder(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, extras);
        ParcelWriter.finishHeader(parcel, start);
    }
}
