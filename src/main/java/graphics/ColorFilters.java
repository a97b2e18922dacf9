package graphics;

import android.graphics.ColorFilter;

import androidx.core.graphics.BlendModeColorFilterCompat;

import drawing.BlendModeType;

/**
 * androidx.core's BlendModeColorFilterCompat under the name the survey code uses.
 */
public final class ColorFilters {
    private ColorFilters() {
    }

    public static ColorFilter createBlendModeFilter(int color, BlendModeType mode) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode.mode);
    }
}
