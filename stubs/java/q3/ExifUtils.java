// Stand-in for Coil's internal ExifUtils: the MIME types whose EXIF orientation is read under RESPECT_PERFORMANCE.
package q3;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ExifUtils {
    public static final Set<String> supportedMimeTypes =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("image/jpeg", "image/webp", "image/heic", "image/heif")));

    private ExifUtils() {
    }
}
