/*
 * Carries a version and a response through a Parcel as two numbered fields, and CREATOR rebuilds
 * the wrapper.
 */
package p7;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ResponseData;
import m9.ParcelWriter;

/**
 * Wraps a {@link ResponseData}; case 13 of {@link ParcelCreator} reads it back.
 */
public final class ResultWrapper implements Parcelable {
    public static final Parcelable.Creator<ResultWrapper> CREATOR = new ParcelCreator(13);

    public final int version;
    public final ResponseData response;

    public ResultWrapper(int version, ResponseData response) {
        this.version = version;
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The response is nested as a Parcelable under field 2, and finishHeader closes what
        // beginHeader opened.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeParcelable(parcel, 2, response, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
