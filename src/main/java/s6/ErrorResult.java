package s6;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A connection error as a tagged-field record: the error code, an optional PendingIntent that
 * resolves it and a message. Case 1 of {@link ParcelCreator} reads it back.
 */
public final class ErrorResult implements Parcelable {
    public static final Parcelable.Creator<ErrorResult> CREATOR = new ParcelCreator(1);

    public final int version;
    public final int code;
    public final PendingIntent pendingIntent;
    public final String message;

    public ErrorResult(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, code);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishHeader(parcel, start);
    }
}
