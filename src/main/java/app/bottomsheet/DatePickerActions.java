/*
 * Base type for the date picker sheet's callbacks, where onDateSelected and onCancel do nothing
 * unless a subclass overrides them, made Parcelable so it can be passed with the sheet's
 * arguments.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import premium.ParcelCreator;

/**
 * A class which describes the user actions with the date picker bottom sheet
 */
public class DatePickerActions implements Parcelable {

    public void onDateSelected(LocalDate date) { }

    public void onCancel() { }

    public static final Creator<DatePickerActions> CREATOR = new ParcelCreator(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only a constant int is written; no instance state goes into the parcel.
        out.writeInt(1);
    }
}
