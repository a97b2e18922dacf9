package app.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size helpers for views that size themselves from the display. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The screen width in pixels. */
    public static int width(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }
}
