package app.cycle3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * The cycle phase the daily log is opened for (intent extra "arg-cycle-phase"). It travels by
 * name; case 26 of {@link ParcelCreator} reads it back with valueOf.
 */
public enum DisplayMode implements Parcelable {
    PERIOD;

    public static final Parcelable.Creator<DisplayMode> CREATOR = new ParcelCreator(26);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
