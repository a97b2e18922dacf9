/*
 * Base for the two-spinner sheet's callbacks, where onCancel and onSpinnersSelected do nothing
 * unless a subclass overrides them, and the chosen values arrive together as a Pair.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import premium.ParcelCreator;

/**
 * Actions for the user's choices in the two-spinners bottom sheet
 */
public class TwoSpinnersActions implements Parcelable {
    public void onCancel() { }

    public  void onSpinnersSelected(Pair selection) { }

    public static final Creator<TwoSpinnersActions> CREATOR = new ParcelCreator(10);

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
