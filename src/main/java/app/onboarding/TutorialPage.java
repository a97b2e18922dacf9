package app.onboarding;

import com.telreto.android.R;

/**
 * One page of the onboarding tutorial: its picture, title and text.
 */
public enum TutorialPage {
    WHATS_CYCLE_TRACKING_NFP(R.drawable.tutorial_cycle_tracking_nfp, R.string.tutorial_cycle_tracking_nfp_title, R.string.tutorial_cycle_tracking_nfp_text),
    WHATS_NEW_WISH_FOR_CHILD(R.drawable.tutorial_wish_for_child, R.string.tutorial_wish_for_child_title, R.string.tutorial_wish_for_child_text),
    TRACK(R.drawable.tutorial_track, R.string.tutorial_track_title, R.string.tutorial_track_text),
    BLUETOOTH_CHART(R.drawable.tutorial_bluetooth_chart, R.string.tutorial_bluetooth_chart_title, R.string.tutorial_bluetooth_chart_text),
    PREMIUM(R.drawable.tutorial_premium, R.string.tutorial_premium_title, R.string.tutorial_premium_text);

    public final int imageRes;
    public final int titleRes;
    public final int textRes;

    TutorialPage(int imageRes, int titleRes, int textRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
