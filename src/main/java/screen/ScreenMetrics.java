package screen;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    /**
     * Width and height of the display in pixels, as x and y.
     */
    public static Point screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int width(Point size) {
        return size.x;
    }
}
