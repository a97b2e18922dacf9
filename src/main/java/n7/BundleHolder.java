package n7;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * Wraps the parameter Bundle of an {@link Attachment}; case 7 of {@link ParcelCreator} reads it
 * back (field 2 only).
 */
public final class BundleHolder implements Parcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelCreator(7);

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishHeader(parcel, start);
    }
}
