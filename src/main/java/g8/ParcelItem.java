package g8;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Saved state that reads its own layout from the parcel (a single Bundle, no tagged header); case
 * 19 of {@link ParcelCreator} builds it with {@link #ParcelItem(Parcel)}.
 */
public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelCreator(19);

    public final Bundle state;

    public ParcelItem(Bundle state) {
        this.state = state;
    }

    public ParcelItem(Parcel parcel) {
        this.state = parcel.readBundle(ParcelItem.class.getClassLoader());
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
