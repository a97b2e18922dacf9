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

    /** The string resource of the phase's subtitle on the daily log rows; null when it has none. */
    public Integer getText() {
        return null;
    }

    /** The velmemex the daily log shows rows for in this phase, in row order. */
    public java.util.List<com.telreto.android.feature.velmemex.common.Velmemex> getBiomarkers() {
        return java.util.Arrays.asList(
                com.telreto.android.feature.velmemex.common.Velmemex.PERIOD,
                com.telreto.android.feature.velmemex.common.Velmemex.BASAL_BODY_TEMPERATURE,
                com.telreto.android.feature.velmemex.common.Velmemex.CERVICAL_FLUID,
                com.telreto.android.feature.velmemex.common.Velmemex.OVULATION_TEST);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
