/*
 * Static pass-through that creates an ImageWriter feeding the given surface with maxImages buffers
 * in the given format.
 */
package app.imagewriter;

import android.media.ImageWriter;
import android.view.Surface;

public abstract class ImageWriterCompat {
    public static ImageWriter newInstance(Surface surface, int maxImages, int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
