package w9;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A shortened link: the short Uri, its preview Uri and the tags (notes) that came with it. Case
 * 23 of {@link ParcelCreator} reads it back.
 */
public final class ShareData implements Parcelable {
    public static final Parcelable.Creator<ShareData> CREATOR = new ParcelCreator(23);

    public final Uri sourceUri;
    public final Uri targetUri;
    public final ArrayList<TagData> tags;

    public ShareData(Uri sourceUri, Uri targetUri, ArrayList<TagData> tags) {
        this.sourceUri = sourceUri;
        this.targetUri = targetUri;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, sourceUri, flags);
        ParcelWriter.writeParcelable(parcel, 2, targetUri, flags);
        ParcelWriter.writeTypedList(parcel, 3, tags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
