// Stand-in for Coil's Options: the settings a decoder reads from the request.
package q3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class ImageOptions {
    public final Context context;
    /**
     * These are mutable public fields, whereas Coil's Options fixes each value at construction.
     */
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public ColorSpace colorSpace;
    public ImageSize size = ImageSize.ORIGINAL;
    public ImageScale scale = ImageScale.FIT;
    public boolean allowInexactSize;
    public boolean allowRgb565;
    public boolean premultipliedAlpha = true;
    public final ImageParameters parameters = new ImageParameters();

    public ImageOptions(Context context) {
        this.context = context;
    }
}
