package w9;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * One tag of a {@link ShareData}; case 24 of {@link ParcelCreator} reads it back (field 2 only).
 */
public final class TagData implements Parcelable {
    public static final Parcelable.Creator<TagData> CREATOR = new ParcelCreator(24);

    public final String tag;

    public TagData(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, tag);
        ParcelWriter.finishHeader(parcel, start);
    }
}
