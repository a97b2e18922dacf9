package util;

import android.app.Activity;
import android.graphics.Point;
import android.util.Size;

import screen.ScreenMetrics;

/**
 * Screen size of an activity's display, in pixels.
 */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static Size screenSize(Activity activity) {
        Point size = ScreenMetrics.screenSize(activity);
        return new Size(size.x, size.y);
    }
}
