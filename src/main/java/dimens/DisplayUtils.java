package dimens;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Conversions between display units.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Pixels for {@code dp} density-independent pixels on the screen of {@code resources}. */
    public static float dpToPx(Resources resources, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
