/*
 * Six tutorial pages, each tying a drawable to a title and a text string resource. A page crosses
 * into a Parcel as its ordinal alone, and the creator rebuilds it by indexing values(), so the
 * constant order is the wire format.
 */
package app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.telreto.android.R;

/**
 * One page of the onboarding tutorial: its picture, title and text.
 */
public enum TutorialPage implements Parcelable {
    /**
     * Reordering, inserting or removing constants changes which page an already written ordinal
     * decodes to.
     */
    WHATS_CYCLE_TRACKING_NFP(R.drawable.tutorial_cycle_tracking_nfp, R.string.tutorial_cycle_tracking_nfp_title, R.string.tutorial_cycle_tracking_nfp_text),
    WHATS_NEW_WISH_FOR_CHILD(R.drawable.tutorial_wish_for_child, R.string.tutorial_wish_for_child_title, R.string.tutorial_wish_for_child_text),
    TRACK(R.drawable.tutorial_track, R.string.tutorial_track_title, R.string.tutorial_track_text),
    BLUETOOTH_CHART(R.drawable.tutorial_bluetooth_chart, R.string.tutorial_bluetooth_chart_title, R.string.tutorial_bluetooth_chart_text),
    PREMIUM(R.drawable.tutorial_premium, R.string.tutorial_premium_title, R.string.tutorial_premium_text),
    REMINDER(R.drawable.tutorial_reminder, R.string.tutorial_reminder_title, R.string.tutorial_reminder_text);

    /**
     * Android resource ids; they are never parcelled, since the constant itself supplies them
     * again.
     */
    public final int imageRes;
    public final int titleRes;
    public final int textRes;

    TutorialPage(int imageRes, int titleRes, int textRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    /** Pages travel to the tutorial dialog in its arguments, by their position in this enum. */
    public static final Parcelable.Creator<TutorialPage> CREATOR = new Parcelable.Creator<TutorialPage>() {
        @Override
        public TutorialPage createFromParcel(Parcel in) {
            // A parcel holding 2 yields TRACK; any value outside 0..5 throws
            // ArrayIndexOutOfBoundsException.
            return values()[in.readInt()];
        }

        @Override
        public TutorialPage[] newArray(int size) {
            return new TutorialPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // One int is written and one read back in createFromParcel, so both sides stay in step.
        out.writeInt(ordinal());
    }
}
