// Stand-in for Coil's internal decode helpers: the filtering paint the EXIF transform draws with.
package q3;

import android.graphics.Paint;

public final class DecodeUtils {
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private DecodeUtils() {
    }
}
