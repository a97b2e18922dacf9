/*
 * Carries a Day through a view's instance-state save and restore. writeToParcel writes the
 * superclass state and then the Day. The private Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package app.cycle;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.telreto.android.io.model.Day;

import kotlin.jvm.internal.Intrinsics;

public final class DaySavedState extends View.BaseSavedState {
    public Day day;

    protected DaySavedState() {
        super((Parcel) null);
    }

    public DaySavedState(Parcelable superState) {
        super(superState);
    }

    private DaySavedState(Parcel parcel) {
        super(parcel);
        // The Day's class loader is passed so the parcel can rebuild the Day. This read must stay
        // after super(parcel) to mirror the write order.
        this.day = parcel.readParcelable(Day.class.getClassLoader());
    }

    public static final Parcelable.Creator<DaySavedState> CREATOR = new Parcelable.Creator<DaySavedState>() {
        @Override
        public DaySavedState createFromParcel(Parcel parcel) {
            return new DaySavedState(parcel);
        }

        @Override
        public DaySavedState[] newArray(int size) {
            return new DaySavedState[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.day, i);
    }
}
