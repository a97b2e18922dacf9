// Stand-in for Coil's SvgDecoder (coil-svg) as the merged decode case reads it: source, options and the view-bounds flag.
package q3;

public final class SvgDecoder {
    public final ImageSource source;
    public final ImageOptions options;
    public final boolean useViewBoundsAsIntrinsicSize;

    public SvgDecoder(ImageSource source, ImageOptions options, boolean useViewBoundsAsIntrinsicSize) {
        this.source = source;
        this.options = options;
        this.useViewBoundsAsIntrinsicSize = useViewBoundsAsIntrinsicSize;
    }
}
