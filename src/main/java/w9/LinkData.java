/*
 * Carries a received link's values across a parcel. The constructor fills six final fields, and
 * writeToParcel writes them as numbered entries through ParcelWriter. Those entries sit between a
 * header start and a header finish.
 */
package w9;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A received link: its url, title, type, click time, extras and the deep link Uri. Case 22 of
 * {@link ParcelCreator} reads it back.
 */
public final class LinkData implements Parcelable {
    public static final Parcelable.Creator<LinkData> CREATOR = new ParcelCreator(22);

    public final String url;
    public final String title;
    public final int linkType;
    public final long timestamp;
    public final Bundle extras;
    public final Uri uri;

    public LinkData(String url, String title, int linkType, long timestamp, Bundle extras, Uri uri) {
        this.url = url;
        this.title = title;
        this.linkType = linkType;
        this.timestamp = timestamp;
        this.extras = extras;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that finishHeader needs at the end. Every field write
        // must fall between these two calls.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, url);
        ParcelWriter.writeString(parcel, 2, title);
        ParcelWriter.writeInt(parcel, 3, linkType);
        ParcelWriter.writeLong(parcel, 4, timestamp);
        ParcelWriter.writeBundle(parcel, 5, extras);
        // Unlike the plain values, the Uri is written with writeParcelable and passes on the
        // caller's flags.
        ParcelWriter.writeParcelable(parcel, 6, uri, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
