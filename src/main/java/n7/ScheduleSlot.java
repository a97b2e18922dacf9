/*
 * Holds a scheduled entry and writes it into a Parcel under field ids, nesting its Metric and up
 * to three Attachments, each of which writes itself. CREATOR passes case 6, so ParcelCreator
 * rebuilds a ScheduleSlot from the same layout. Construction only stores the values, and nothing
 * changes them afterwards.
 */
package n7;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import m9.ParcelWriter;

/**
 * A scheduled entry: its metric and up to three attachments with their times. Case 6 of
 * {@link ParcelCreator} reads it back (field ids 2 to 12).
 */
public final class ScheduleSlot implements Parcelable {
    public static final Parcelable.Creator<ScheduleSlot> CREATOR = new ParcelCreator(6);

    public final String id;
    public final String title;
    public final Metric metric;
    public final long created;
    public final boolean active;
    public final String label;
    public final Attachment attachment;
    public final long secondTime;
    public final Attachment secondAttachment;
    public final long thirdTime;
    public final Attachment thirdAttachment;

    /**
     * Arguments are stored as passed: the Metric and Attachments are not copied, so the same
     * objects may also be held elsewhere.
     */
    public ScheduleSlot(String id, String title, Metric metric, long created, boolean active, String label, Attachment attachment, long secondTime, Attachment secondAttachment, long thirdTime, Attachment thirdAttachment) {
        this.id = id;
        this.title = title;
        this.metric = metric;
        this.created = created;
        this.active = active;
        this.label = label;
        this.attachment = attachment;
        this.secondTime = secondTime;
        this.secondAttachment = secondAttachment;
        this.thirdTime = thirdTime;
        this.thirdAttachment = thirdAttachment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, title);
        // Nested values go through writeParcelable with the caller's flags; Attachment hands those
        // flags on to writeAttachment, while Metric's writeToParcel ignores them.
        ParcelWriter.writeParcelable(parcel, 4, metric, flags);
        ParcelWriter.writeLong(parcel, 5, created);
        ParcelWriter.writeBoolean(parcel, 6, active);
        ParcelWriter.writeString(parcel, 7, label);
        ParcelWriter.writeParcelable(parcel, 8, attachment, flags);
        ParcelWriter.writeLong(parcel, 9, secondTime);
        ParcelWriter.writeParcelable(parcel, 10, secondAttachment, flags);
        ParcelWriter.writeLong(parcel, 11, thirdTime);
        ParcelWriter.writeParcelable(parcel, 12, thirdAttachment, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
