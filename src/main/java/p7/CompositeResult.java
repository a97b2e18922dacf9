/*
 * Carries a version, an error result and its resolution through a Parcel. writeToParcel writes the
 * three as numbered fields, and CREATOR is what Android uses to rebuild the object.
 */
package p7;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ResolutionData;
import m9.ParcelWriter;
import s6.ErrorResult;

/**
 * An {@link ErrorResult} together with its {@link ResolutionData}; case 14 of
 * {@link ParcelCreator} reads it back.
 */
public final class CompositeResult implements Parcelable {
    public static final Parcelable.Creator<CompositeResult> CREATOR = new ParcelCreator(14);

    public final int version;
    public final ErrorResult errorResult;
    public final ResolutionData resolution;

    public CompositeResult(int version, ErrorResult errorResult, ResolutionData resolution) {
        this.version = version;
        this.errorResult = errorResult;
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns must reach finishHeader after the last field. Fields 1
        // to 3 are written in between, in number order.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeParcelable(parcel, 2, errorResult, flags);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
