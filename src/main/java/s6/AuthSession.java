/*
 * Carries a session name, a binder and two flags across a Parcel. Each value is written under a
 * numbered field id inside a header that ParcelWriter opens and closes.
 */
package s6;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A named session with its binder and two flags; case 5 of {@link ParcelCreator} reads it back.
 */
public final class AuthSession implements Parcelable {
    public static final Parcelable.Creator<AuthSession> CREATOR = new ParcelCreator(5);

    public final String name;
    public final IBinder binder;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public AuthSession(String name, IBinder binder, boolean primaryFlag, boolean secondaryFlag) {
        this.name = name;
        this.binder = binder;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 4 are what the reading side looks up, so renumbering one breaks reading
        // on the other side.
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.writeBoolean(parcel, 3, primaryFlag);
        ParcelWriter.writeBoolean(parcel, 4, secondaryFlag);
        // Needs the start position that beginHeader returned in order to close the header around
        // the fields.
        ParcelWriter.finishHeader(parcel, start);
    }
}
