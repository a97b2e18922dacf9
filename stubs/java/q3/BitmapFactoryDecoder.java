// Stand-in for Coil's BitmapFactoryDecoder: the source, request options and EXIF policy that DispatchLambda2 case 3 decodes with.
package q3;

public final class BitmapFactoryDecoder {
    public final ImageSource source;
    public final ImageOptions options;
    public final ExifOrientationPolicy exifOrientationPolicy;

    public BitmapFactoryDecoder(ImageSource source, ImageOptions options, ExifOrientationPolicy exifOrientationPolicy) {
        this.source = source;
        this.options = options;
        this.exifOrientationPolicy = exifOrientationPolicy;
    }
}
