// Stand-in for Coil's ImageSource: the encoded image as an okio BufferedSource, with metadata about where it came from.
package q3;

import okio.BufferedSource;

public final class ImageSource {
    private final BufferedSource source;
    private final Object metadata;

    public ImageSource(BufferedSource source, Object metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    public BufferedSource source() {
        return source;
    }

    public Object metadata() {
        return metadata;
    }
}
