/*
 * Carries a version, a progress value, a label and a done flag, and writes them to a Parcel as
 * numbered fields inside a ParcelWriter header.
 */
package s6;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A labelled progress value; case 4 of {@link ParcelCreator} reads it back.
 */
public final class ProgressState implements Parcelable {
    public static final Parcelable.Creator<ProgressState> CREATOR = new ParcelCreator(4);

    public final int version;
    public final int progress;
    public final String label;
    public final boolean done;

    public ProgressState(int version, int progress, String label, boolean done) {
        this.version = version;
        this.progress = progress;
        this.label = label;
        this.done = done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Fields go out in tag order rather than declaration order: done is tag 1 and version is
        // tag 3, so a reader must match tags, not constructor order.
        ParcelWriter.writeBoolean(parcel, 1, done);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeInt(parcel, 3, version);
        ParcelWriter.writeInt(parcel, 4, progress);
        ParcelWriter.finishHeader(parcel, start);
    }
}
