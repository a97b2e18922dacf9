package n7;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * A named event with its parameters, origin and time. Written by
 * {@link ParcelCreator#writeAttachment} and read back by case 8.
 */
public final class Attachment implements Parcelable {
    public static final Parcelable.Creator<Attachment> CREATOR = new ParcelCreator(8);

    public final String name;
    public final BundleHolder params;
    public final String origin;
    public final long timestamp;

    public Attachment(String name, BundleHolder params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeAttachment(this, parcel, flags);
    }
}
