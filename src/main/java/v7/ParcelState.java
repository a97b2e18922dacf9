package v7;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Saved state that reads its own layout from the parcel (a single Bundle, no tagged header); case
 * 15 of {@link ParcelCreator} builds it with {@link #ParcelState(Parcel)}.
 */
public final class ParcelState implements Parcelable {
    public static final Parcelable.Creator<ParcelState> CREATOR = new ParcelCreator(15);

    public final Bundle state;

    public ParcelState(Bundle state) {
        this.state = state;
    }

    public ParcelState(Parcel parcel) {
        this.state = parcel.readBundle(ParcelState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
