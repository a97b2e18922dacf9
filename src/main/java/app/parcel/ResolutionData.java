/*
 * Parcelable record holding one int version in the tagged-field format. A header marks where the
 * record ends, and each field starts with an int header. The reader walks fields up to that end,
 * keeps field 1 and skips every other field, so records with extra fields still read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pack.slice.ParcelReader;
import m9.ParcelWriter;

/**
 * How an error of a {@link p7.CompositeResult} can be resolved. Only the record version is read; other fields are skipped, as for
 * any tagged-field record.
 */
public final class ResolutionData implements Parcelable {
    public static final Parcelable.Creator<ResolutionData> CREATOR = new Parcelable.Creator<ResolutionData>() {
        @Override
        public ResolutionData createFromParcel(Parcel parcel) {
            // end is the parcel offset where this record stops; the loop below never reads past
            // it.
            int end = ParcelReader.readHeader(parcel);
            // Stays 0 when no field 1 is present, as in an empty record.
            int version = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the header's low 16 bits, which is the field id compared
                // against 1.
                if ((char) header != 1) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    version = ParcelReader.readInt(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ResolutionData(version);
        }

        @Override
        public ResolutionData[] newArray(int size) {
            return new ResolutionData[size];
        }
    };

    public final int version;

    public ResolutionData(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start remembers where the header went, so finishHeader can complete it once the fields
        // are written.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field id 1 is the only one createFromParcel keeps.
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.finishHeader(parcel, start);
    }
}
