/*
 * Passes a name with its string values through a Parcel as two numbered fields, and CREATOR
 * rebuilds it.
 */
package p7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A named list of strings; case 12 of {@link ParcelCreator} reads it back.
 */
public final class ListResult implements Parcelable {
    public static final Parcelable.Creator<ListResult> CREATOR = new ParcelCreator(12);

    public final String name;
    public final ArrayList<String> values;

    public ListResult(String name, ArrayList<String> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // The list is field 1 and the name field 2, the reverse of the constructor order. The
        // numbers, not the order, tell them apart.
        ParcelWriter.writeStringList(parcel, 1, values);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.finishHeader(parcel, start);
    }
}
