// Stand-in for Coil's GifDecoder (coil-gif) as the merged decode case reads it: source, options and the frame-delay flag.
package q3;

public final class MovieDecoder {
    public final ImageSource source;
    public final ImageOptions options;
    public final boolean enforceMinimumFrameDelay;

    public MovieDecoder(ImageSource source, ImageOptions options, boolean enforceMinimumFrameDelay) {
        this.source = source;
        this.options = options;
        this.enforceMinimumFrameDelay = enforceMinimumFrameDelay;
    }
}
