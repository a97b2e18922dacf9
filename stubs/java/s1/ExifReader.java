// Adapter for android.media.ExifInterface under the name the code uses (s1.ExifReader): attributeInt(default, tag) is getAttributeInt(tag, default).
package s1;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    public int attributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
