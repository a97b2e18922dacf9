// Stand-in for Coil's internal Dimension.toPx(scale): the pixel count, or for an undefined side Int.MIN_VALUE under FILL and Int.MAX_VALUE under FIT.
package e4;

import q3.ImageScale;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int toPx(Integer dimension, ImageScale scale) {
        if (dimension != null) {
            return dimension;
        }
        return scale == ImageScale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
