/*
 * Holds six fixed consent values for one client and writes them into a Parcel as numbered fields
 * between a header that ParcelWriter begins and finishes. The creator built with case 3 reads the
 * record back.
 */
package s6;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * Consent flags for a named client; case 3 of {@link ParcelCreator} reads it back.
 */
public final class ConsentState implements Parcelable {
    public static final Parcelable.Creator<ConsentState> CREATOR = new ParcelCreator(3);

    public final String name;
    public final boolean allowed;
    public final boolean required;
    public final IBinder binder;
    public final boolean granted;
    public final boolean shown;

    public ConsentState(String name, boolean allowed, boolean required, IBinder binder, boolean granted, boolean shown) {
        this.name = name;
        this.allowed = allowed;
        this.required = required;
        this.binder = binder;
        this.granted = granted;
        this.shown = shown;
    }

    @Override
    public int describeContents() {
        // Nothing such as a file descriptor is written, so the content mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start goes to finishHeader at the end, so every field write must sit
        // between these two calls.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeBoolean(parcel, 2, allowed);
        ParcelWriter.writeBoolean(parcel, 3, required);
        ParcelWriter.writeBinder(parcel, 4, binder);
        ParcelWriter.writeBoolean(parcel, 5, granted);
        ParcelWriter.writeBoolean(parcel, 6, shown);
        ParcelWriter.finishHeader(parcel, start);
    }
}
