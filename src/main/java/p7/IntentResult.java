/*
 * Moves a version, a result code and the Intent holding the result through a Parcel as three
 * numbered fields. CREATOR rebuilds it.
 */
package p7;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A result code with the Intent that carries the result; case 11 of {@link ParcelCreator} reads it
 * back.
 */
public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelCreator(11);

    public final int version;
    public final int code;
    public final Intent intent;

    public IntentResult(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept for finishHeader, which closes the header after the three
        // fields.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, code);
        // The Intent is nested as a Parcelable with the same write flags.
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
