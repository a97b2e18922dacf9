// Stand-in for R8's API 26 outline of Coil's decoder code: sets BitmapFactory.Options.inPreferredColorSpace.
package ui.listener;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ColorSpaceCompat {
    private ColorSpaceCompat() {
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
