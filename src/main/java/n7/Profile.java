/*
 * Holds an app and install profile of 24 values and writes each into a Parcel under a fixed field
 * id, all between a header that ParcelWriter begins and finishes. CREATOR passes the case number
 * 10, so ParcelCreator rebuilds a Profile from that same layout. The values are only stored and
 * written, never changed after construction, so a Profile reads the same every time it is written.
 */
package n7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * The app and install profile sent with each batch. Case 10 of {@link ParcelCreator} reads it back;
 * the field ids below must stay in step with that reader (ids 1, 17 and 20 are not used).
 */
public final class Profile implements Parcelable {
    public static final Parcelable.Creator<Profile> CREATOR = new ParcelCreator(10);

    public final String id;
    public final String name;
    public final String version;
    public final String installer;
    public final long firstTime;
    public final long secondTime;
    public final String source;
    public final boolean enabled;
    public final boolean debug;
    public final long limit;
    public final String label;
    public final long startTime;
    public final long endTime;
    public final int count;
    public final boolean active;
    public final boolean visible;
    public final String note;
    public final Boolean consent;
    public final long duration;
    public final ArrayList<String> tags;
    public final String region;
    public final String prefix;
    public final String suffix;
    public final String channel;

    /**
     * Arguments are stored as passed, with no null or range checks; tags keeps the caller's own
     * list, so any change the caller makes to it later shows up in the next write.
     */
    public Profile(String id, String name, String version, String installer, long firstTime, long secondTime, String source, boolean enabled, boolean debug, long limit, String label, long startTime, long endTime, int count, boolean active, boolean visible, String note, Boolean consent, long duration, ArrayList<String> tags, String region, String prefix, String suffix, String channel) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.installer = installer;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.source = source;
        this.enabled = enabled;
        this.debug = debug;
        this.limit = limit;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        this.active = active;
        this.visible = visible;
        this.note = note;
        this.consent = consent;
        this.duration = duration;
        this.tags = tags;
        this.region = region;
        this.prefix = prefix;
        this.suffix = suffix;
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between beginHeader and finishHeader, and finishHeader takes the
        // start position that beginHeader returned, so a new field belongs before the finishHeader
        // call.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeString(parcel, 4, version);
        ParcelWriter.writeString(parcel, 5, installer);
        ParcelWriter.writeLong(parcel, 6, firstTime);
        ParcelWriter.writeLong(parcel, 7, secondTime);
        ParcelWriter.writeString(parcel, 8, source);
        ParcelWriter.writeBoolean(parcel, 9, enabled);
        ParcelWriter.writeBoolean(parcel, 10, debug);
        ParcelWriter.writeLong(parcel, 11, limit);
        ParcelWriter.writeString(parcel, 12, label);
        ParcelWriter.writeLong(parcel, 13, startTime);
        ParcelWriter.writeLong(parcel, 14, endTime);
        ParcelWriter.writeInt(parcel, 15, count);
        ParcelWriter.writeBoolean(parcel, 16, active);
        ParcelWriter.writeBoolean(parcel, 18, visible);
        ParcelWriter.writeString(parcel, 19, note);
        // consent is the only boolean here that can be null, so it goes through
        // writeBooleanObject; the other flags are primitives and use writeBoolean.
        ParcelWriter.writeBooleanObject(parcel, 21, consent);
        ParcelWriter.writeLong(parcel, 22, duration);
        // The whole tags list goes under the single id 23.
        ParcelWriter.writeStringList(parcel, 23, tags);
        ParcelWriter.writeString(parcel, 24, region);
        ParcelWriter.writeString(parcel, 25, prefix);
        ParcelWriter.writeString(parcel, 26, suffix);
        ParcelWriter.writeString(parcel, 27, channel);
        ParcelWriter.finishHeader(parcel, start);
    }
}
