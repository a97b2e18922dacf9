package s6;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A named feature with its version. The legacy int version is kept for older senders; case 2 of
 * {@link ParcelCreator} reads it back.
 */
public final class VersionedFeature implements Parcelable {
    public static final Parcelable.Creator<VersionedFeature> CREATOR = new ParcelCreator(2);

    public final int legacyVersion;
    public final long version;
    public final String name;

    public VersionedFeature(int legacyVersion, long version, String name) {
        this.legacyVersion = legacyVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, legacyVersion);
        ParcelWriter.writeLong(parcel, 3, version);
        ParcelWriter.finishHeader(parcel, start);
    }
}
