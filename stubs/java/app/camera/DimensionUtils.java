// Stand-in for coil-svg's private Dimension.toPx(scale): a pixel dimension as a float, an undefined one as the extreme that the scale leaves open.
package app.camera;

import q3.ImageScale;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float toPxFloat(Integer dimension, ImageScale scale) {
        if (dimension != null) {
            return dimension;
        }
        return scale == ImageScale.FILL ? Float.MIN_VALUE : Float.MAX_VALUE;
    }
}
